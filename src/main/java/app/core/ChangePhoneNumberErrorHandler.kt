/*
 * Maps a Throwable to a message and sends it to the view model's error channel, so the class can
 * be passed anywhere a plain function is expected.
 */
package app.core

import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel

class ChangePhoneNumberErrorHandler(
    private val model: ChangePhoneNumberViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ErrorNotifier.notify(model.errorChannel, ErrorMessageMapper.map(error))
    }
}
