package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

/**
 * Signs in with email and password: the session's token then logs the user in like any other
 * token sign-in. The continuation is not used.
 */
class SignInGuestAction(
    private val viewModel: SignInGuestViewModel,
    private val email: String,
    private val password: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Result<SocialState> {
    override suspend fun invoke(scope: CoroutineScope): Result<SocialState> {
        val session = viewModel.authRepository.login(email, password)
        val token = session.data?.token
            ?: return Result.Error(throwable = session.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
        return viewModel.dependencies.logInWithEmail(LoginTokenEmailModel(token, email))
    }
}
