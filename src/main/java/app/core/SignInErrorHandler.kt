/*
 * Turns each sign-in error into a parsed API error with apiErrorParser and emits it through the
 * view model's errorEvents.
 */
package app.core

import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

class SignInErrorHandler(private val model: SignInGuestViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.errorEvents.notifyError(apiErrorParser.parse(error))
    }
}
