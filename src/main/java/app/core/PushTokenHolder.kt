package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the push token repository and the dispatcher it runs on, which may be absent.
 */
class PushTokenHolder(
  val pushTokenRepository: PushTokenRepository,
  val preferences: CoroutineDispatcher?
)
