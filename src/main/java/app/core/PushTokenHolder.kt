package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.cynetro.tons.data.model.base.Result

/**
 * Holds the push token repository and the dispatcher it runs on, which may be absent.
 */
class PushTokenHolder(
  val pushTokenRepository: PushTokenRepository,
  val preferences: CoroutineDispatcher?
) {
  /** The dispatcher the token goes out on (IO when none is given). */
  val dispatcher: CoroutineDispatcher get() = preferences ?: Dispatchers.IO

  /** The repository, as SendPushTokenContinuation names it. */
  val repository get() = pushTokenRepository

  /** Sends this device's push token through SendPushTokenContinuation. */
  @Suppress("UNCHECKED_CAST")
  suspend fun sendPushToken() = sendToken() as Result<Unit>
}
