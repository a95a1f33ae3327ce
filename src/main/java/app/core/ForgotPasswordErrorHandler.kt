/*
 * Turns any throwable into a message through ErrorMessageMapper and shows it on the model's
 * errorMessage.
 */
package app.core

import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordErrorHandler(
    private val model: ForgotPasswordViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ErrorNotifier.show(model.errorMessage, ErrorMessageMapper.map(p1))
    }
}
