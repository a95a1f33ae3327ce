/*
 * Signs a customer in and out through the session API and records push-token flags in the store's
 * shared preferences.
 */
package app.core

import android.content.SharedPreferences
import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateSessionRequest

class SessionRemoteRepository(
    private val customerSessionApi: CustomerSessionApi,
    private val preferenceHelper: StoreInfo,
    private val credentialsHelper: CredentialsHelper
) : AuthRepository {

    override suspend fun login(
        login: String,
        password: String
    ): Result<Session> =
        safeApiCall {
            customerSessionApi.signIn(
                CreateSessionRequest(
                    CreateSessionRequest.Customer(
                        login,
                        password
                    )
                )
            )
        }

    override suspend fun logOut(): Result<Unit> {
        // With no one logged in, logout succeeds at once without calling the API.
        if (!credentialsHelper.isLoggedIn()) {
            return Result.Success(Unit)
        }
        val result = safeApiCall { customerSessionApi.signOut() }
        // Only a successful sign-out with non-null data clears the flag asking for the push token
        // to be sent; the API result is returned either way.
        if (result.succeeded && result.data != null) {
            val sharedPrefs: SharedPreferences = preferenceHelper.prefs
            sharedPrefs.edit().putBoolean("is_need_send_push_token", false).apply()
        }
        return result
    }

    override fun clearSession() {
        preferenceHelper.prefs.edit().putLong("push_token_time", -1).apply()
    }
}
