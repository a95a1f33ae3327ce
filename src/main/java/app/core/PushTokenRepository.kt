package app.core

import ru.cynetro.tons.data.model.base.Result

interface PushTokenRepository {
    suspend fun removePushToken(): Result<Unit>
    suspend fun sendPushToken(): Result<Unit>

    /** The send ([sendPushToken]) as SendPushTokenContinuation calls it. */
    suspend fun sendToken() = sendPushToken()

    /** The removal ([removePushToken]) as RemovePushTokenCoroutine calls it. */
    suspend fun removeToken() = removePushToken()
}
