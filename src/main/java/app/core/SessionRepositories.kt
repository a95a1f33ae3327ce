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
    /** Takes this device's push token off the server (RemovePushTokenCoroutine), then ends the session there. */
    suspend fun signOut(): Result<Unit> {
        RemovePushTokenCoroutine(pushTokenParams)()
        return sessionRepository.logOut()
    }
}
