/*
 * Fetches the device's push token from FirebaseMessaging by suspending on the await extension,
 * returning it as a Result.
 */
package common

import app.core.await
import com.google.firebase.messaging.FirebaseMessaging
import ru.cynetro.tons.data.model.base.Result

/** The device's current push token. */
object PushTokens {
    suspend fun getToken(messaging: FirebaseMessaging): Result<String> = messaging.await()
}
