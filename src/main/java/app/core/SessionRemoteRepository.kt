package app.core

import android.content.SharedPreferences
import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateSessionRequest

class SessionRemoteRepository(
    private val customerSessionApi: ApiService,
    private val preferenceHelper: PreferenceHelper,
    private val credentialsHelper: CredentialsHelper
) : AuthRepository {

    override suspend fun createSession(
        login: String,
        password: String
    ): Result<Session> =
        safeCall {
            customerSessionApi.createSession(
                CreateSessionRequest(
                    CreateSessionRequest.Customer(
                        login,
                        password
                    )
                )
            )
        }

    override suspend fun removeExistingSession(): Result<Unit> {
        // Without a stored session, success is reported and the server is not called.
        if (!credentialsHelper.hasSession()) {
            return Result.Success(Unit)
        }
        val result = safeCall { customerSessionApi.removeSession() }
        // The push-token flag is cleared only on success with non-null data; any other result is
        // returned unchanged.
        if (result.succeeded && result.data != null) {
            val sharedPrefs: SharedPreferences = preferenceHelper.preferences
            sharedPrefs.edit().putBoolean("is_need_send_push_token", false).apply()
        }
        return result
    }

    override fun resetPushTokenTime() {
        preferenceHelper.setPushTokenTime(-1)
    }
}
