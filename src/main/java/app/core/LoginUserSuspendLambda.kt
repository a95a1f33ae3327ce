/*
 * Signs in from the guest view model: builds a SignInRequest and runs the interactor on its own
 * dispatcher, returning its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

suspend fun SignInGuestViewModel.loginUser(username_card: String, password_card: String) = run {
    val signInterator = signInInteractor
    val request = SignInRequest(username_card, password_card)
    withContext(signInterator.dispatcher) { signInterator.execute(request) }
}
