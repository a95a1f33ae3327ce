package app.core

import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

/**
 * A failed sign-in goes to the view model's common error handling, which shows its message.
 */
class SignInGuestErrorHandler(private val viewModel: SignInGuestViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.handleError(throwable)
    }
}
