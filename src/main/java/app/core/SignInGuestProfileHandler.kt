/*
 * Profile callback that ignores the profile it receives and passes the view model's sign-in error
 * to the error notifier.
 */
package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

class SignInGuestProfileHandler(private val viewModel: SignInGuestViewModel) : (Profile) -> Unit {
    override fun invoke(p1: Profile) {
        ErrorNotifier.notify(viewModel.signInError)
    }
}
