/*
 * Calls the login use case's login with the stored Google request.
 */
package app.core

import ru.cynetro.tons.ui.home.HomeViewModel

class LoginViaGoogleCoroutine(private val model: HomeViewModel, private val request: GoogleLoginRequest) {

    suspend operator fun invoke() = model.loginRegisterUseCase.login(request)
}
