package app.core

import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

/**
 * A finished sign-in tells the screen, which then closes.
 */
class SignInGuestSuccessHandler(private val viewModel: SignInGuestViewModel) : (SocialState) -> Unit {
    override fun invoke(state: SocialState) {
        viewModel.onSignedIn()
    }
}
