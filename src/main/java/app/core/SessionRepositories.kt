package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles credentials, push token, auth and cart dependencies with a dispatcher as one argument.
 */
class SessionRepositories constructor(
    val credentialsHelper: CredentialsHelper,
    val pushTokenParams: PushTokenParams,
    val sessionRepository: AuthRepository,
    val cartsRepository: CartRepository2,
    val dispatcher: CoroutineDispatcher
)
