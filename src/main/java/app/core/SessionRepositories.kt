package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import ru.cynetro.tons.data.model.base.Result

/**
 * Bundles credentials, push token, auth and cart dependencies with a dispatcher as one argument.
 */
class SessionRepositories constructor(
    val credentialsHelper: CredentialsHelper,
    val pushTokenParams: PushTokenParams,
    val sessionRepository: AuthRepository,
    val cartsRepository: CartRepository2,
    val dispatcher: BaseDispatcher
) {
    /** The session's credentials, as LogOutContinuation names them. */
    val credentials get() = credentialsHelper

    /** The server's session, as LogOutContinuation names it. */
    val authRepository get() = sessionRepository

    /** The cached carts, which LogOutContinuation clears. */
    val cartStorage get() = cartsRepository

    /** Ends the session on the server and on this device (LogOutContinuation's logOut). */
    suspend fun signOut(): Result<Unit> = logOut()
}
