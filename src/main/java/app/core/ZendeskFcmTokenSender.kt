/*
 * Fetches the Firebase messaging token, registers it with Zendesk push notifications and returns
 * it as a Result.
 */
package app.core

import com.google.firebase.messaging.FirebaseMessaging
import ru.cynetro.tons.data.model.base.Result
import zendesk.messaging.android.push.PushNotifications as ZendeskTokenStore

/**
 * Получает FCM токен Firebase.
 */
class ZendeskFcmTokenSender(
    private val useCase: AccountUseCase
) {
    suspend fun sendToken(): Result<String> {
        val c = FirebaseMessaging.getInstance().await()
        val token = c.data
        return if (token != null) {
            ZendeskTokenStore.updatePushNotificationToken(token)
            // sendState gets false only on success.
            useCase.sendState.postValue(false)
            Result.Success(token)
        } else {
            // Without a token the error carries c.throwable, or a new
            // UnsupportedOperationException with the default message when that is null.
            Result.Error(throwable = c.throwable ?: UnsupportedOperationException(LoginPermissions.DEFAULT_ERROR_MESSAGE))
        }
    }
}
