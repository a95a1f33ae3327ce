package app.core

import ru.cynetro.tons.data.model.base.Result

interface PushTokenRepository {
    suspend fun removePushToken(): Result<Unit>
    suspend fun sendPushToken(): Result<Unit>
}
