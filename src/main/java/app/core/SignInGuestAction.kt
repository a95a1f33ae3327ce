/*
 * Holds one email and password pair as a suspend block. A coroutine runner calls it with a scope,
 * which it ignores.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel

/**
 * The sign-in button's request: loginUser (LoginUserSuspendLambda). The continuation
 * is not used.
 */
class SignInGuestAction(
    private val viewModel: SignInGuestViewModel,
    private val email: String,
    private val password: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Result<Profile> {
    /**
     * Each call sends a fresh login with the captured credentials and returns its Result
     * unchanged; nothing is cached.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Profile> = viewModel.loginUser(email, password)
}
