/*
 * Registers or deletes this device's Firebase push token with the backend. Each method first
 * awaits the current token, calls the API only if a token came back, and otherwise builds an error
 * from the token lookup's throwable or a fallback exception.
 */
package app.core

import com.google.firebase.messaging.FirebaseMessaging
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.request.SendPushTokenRequest

class PushTokenRemoteRepository(
    val preferenceHelper: StoreInfo,
    val devicePushTokenApi: DevicePushTokenApi
) : PushTokenRepository{
    /** The token API, as SendFirebaseTokenCoroutine names it. */
    val api: DevicePushTokenApi
        get() = devicePushTokenApi

    override suspend fun removePushToken(): Result<Unit> {
        val tokenResult = FirebaseMessaging.getInstance().await()
        // The delete request sends the token with an empty second field.
        val apiResult = tokenResult.data?.let { token -> safeApiCall { devicePushTokenApi.deleteDeviceToken(SendPushTokenRequest(token, "")) } }
        // When no token was returned, the lookup's own throwable is preferred, and
        // UnsupportedOperationException is used only when that is null; the result then goes
        // through onErrorReturn(Unit).
        return (apiResult ?: Result.Error(throwable = tokenResult.throwable
            ?: UnsupportedOperationException(NO_DATA_MESSAGE))).onErrorReturn(Unit)
    }

    override suspend fun sendPushToken(): Result<Unit> {
        // The flag is written before the token is fetched, so it is already true even if the
        // lookup or the API call fails.
        preferenceHelper.prefs.edit().putBoolean("is_need_send_push_token", true).apply()
        val tokenResult = FirebaseMessaging.getInstance().await()
        val apiResult = tokenResult.data?.let { token -> safeApiCall { SendFirebaseTokenCoroutine(this@PushTokenRemoteRepository, token)() as retrofit2.Response<Unit> } }
        return (apiResult ?: Result.Error(throwable = tokenResult.throwable
            ?: UnsupportedOperationException(NO_DATA_MESSAGE))).onErrorReturn(Unit)
    }
}
