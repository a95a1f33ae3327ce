/*
 * Turns a thrown error into ApiErrorParser's parsed form and hands it to the view model's errors
 * through pleaseTakeAccountID.
 */
package app.core

import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

class ErrorMessageHandler(private val viewModel: SpecialRequestViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ApiErrorParser.parse(e).let {
            viewModel.errors.pleaseTakeAccountID(it)
        }
    }
}
