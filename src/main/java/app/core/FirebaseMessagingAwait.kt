package app.core

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import ru.cynetro.tons.data.model.base.Result

/** Waits for the current FCM registration token; a failed lookup becomes an Error with its cause. */
suspend fun FirebaseMessaging.await(): Result<String> = try {
    Result.Success(token.await())
} catch (e: Exception) {
    Result.Error(throwable = e)
}
