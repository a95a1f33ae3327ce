/*
 * Maps a possibly null error to a message and reports it through the view model's errors stream.
 */
package app.core

import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

class SpecialRequestErrorHandler2(private val model: SpecialRequestViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        val msg = ErrorMessageMapper.map(error)
        ErrorNotifier.notify(model.errors, msg)
    }
}
