/*
 * Logs in with email and password, stores the session token, then sends the push token and saves
 * the profile at the same time in the caller's coroutine scope. Success needs data from both of
 * those results, and the saved profile is returned. On success it tracks a sign-in event, clears
 * the cache, cancels all notifications and sends a local login broadcast. Otherwise an Error is
 * returned without those side effects.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.SignInType
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class LogInCoroutine(
        private val deps: AppDependencies,
        private val credentials: LoginCredentials
) {
    suspend fun CoroutineScope.logIn(): Result<Profile> {
        val loginSessionResult = deps.authRepository.login(credentials.email, credentials.password)
        // The token and the email sign-in type are recorded only when the result succeeded and has
        // data, before any later step reads the type.
        if (loginSessionResult.succeeded) {
            loginSessionResult.data?.let { session ->
                deps.sessionStore.saveToken(credentials.email, session.token)
                AnalyticsTracker.signInType = SignInType.EMAIL
            }
        }

        // A null session stops here even if the result reported success. The error is its
        // throwable, or an exception with the default message.
        if (loginSessionResult.data == null) {
            return Result.Error(
                    error = loginSessionResult.throwable ?: UnsupportedOperationException(
                            LoginPermissions.defaultErrorMessage
                    )
            )
        }

        // Both requests run in parallel once the session is available
        val pushTokenSendingDeferred = async { deps.pushTokenHolder.sendPushToken() }
        val profileSavingDeferred = async { deps.profileStore.saveProfile() }

        val pushTokenSendingResult = pushTokenSendingDeferred.await()
        val profileSavingResult = profileSavingDeferred.await()

        // This is Success only if both results carry data. For example, a push-token result
        // without data gives an Error built from both results, even when the profile was saved.
        val resultAgainAfterCheckingErrors = pushTokenSendingResult.data?.let { _ ->
            profileSavingResult.data?.let { profile -> Result.Success(profile) }
        } ?: Result.Error(error = getErrorOrDefault(pushTokenSendingResult, profileSavingResult))

        if (resultAgainAfterCheckingErrors.succeeded) {
            resultAgainAfterCheckingErrors.data?.let { profile ->
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = EventProperties()
                    properties.map.put("first_name", profile.firstName)
                    properties.map.put("last_name", profile.lastName)
                    properties.map.put("email", profile.email)
                    properties.map.put("userId", profile.userId)
                    properties.map.put("phone", profile.phone)
                    AnalyticsTracker.signInType?.let { signInWay ->
                        properties.map.put("social_sign_in", signInWay.type)
                    }
                    analytics.track("Signed In", properties, null)
                }

                // This runs after every successful login, whether or not analytics is available.
                deps.cacheCleaner.clear()
                with(deps.context) {
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    val intent = Intent().apply {
                        action = "ru.cynetro.tons.actions.ACTION_LOGIN"
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            }
        }

        return resultAgainAfterCheckingErrors
    }
}
