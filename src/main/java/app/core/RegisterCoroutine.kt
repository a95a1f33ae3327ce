/*
 * Registers a customer, then sends the push token and loads the profile in parallel, and succeeds
 * only when both return data. On success it tracks a "Signed Up" analytics event, clears all
 * notifications and broadcasts the login action locally. The Result is returned in every case.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.request.CreateRegistrationRequest

suspend fun registerCoroutine(
    scope: CoroutineScope,
    dependencies: RegistrationDependencies,
    registrationRequest: CreateRegistrationRequest
): Result<Profile> {

    // The token is saved under the request's email only when registration succeeded and carried
    // data. The Result itself is kept for the checks below.
    val token =
        dependencies.socialAuthService.register(registrationRequest)
            .apply {
                if (succeeded) {
                    data?.let {
                        dependencies.sessionStore
                            .saveToken(registrationRequest.customer.email, it.token)
                    }
                }
            }
    var shot: Result<Profile> = token.run {
        // Registration without data becomes an error, reusing the call's throwable or else an
        // UnsupportedOperationException with the empty-result message.
        if (data == null) {
            Result.Error(
                throwable = throwable ?: UnsupportedOperationException(
                    LoginPermissions.EMPTY_RESULT_MESSAGE
                )
            )
        } else {
            // Both follow-up calls start before either is awaited, so they run concurrently, each
            // on its own holder's dispatcher.
            val pushToken = scope.async {
                withContext(dependencies.pushTokenHolder.dispatcher) {
                    sendPushToken(dependencies.pushTokenHolder)
                }
            }

            val profile = scope.async {
                withContext(dependencies.profileLoader.dispatcher) {
                    loadProfile(dependencies.profileLoader)
                }
            }

            val tokenResponse = pushToken.await()
            val profileResponse = profile.await()

            val profileData = profileResponse.data
            // If either piece is missing, the whole registration becomes an error, chosen by
            // getErrorOrDefault from the two responses.
            if (tokenResponse.data != null && profileData != null) {
                Result.Success(profileData)
            } else {
                Result.Error(throwable = getErrorOrDefault(tokenResponse, profileResponse))
            }
        }
    }

    // The side effects below run only for a successful Result that holds a profile. Analytics is
    // skipped when no tracker is set.
    if (shot.succeeded && shot.data != null) {
        shot.data?.apply {
            AnalyticsTracker.analytics?.let { analytics ->
                val eventBuilder = AnalyticsEvent()
                    .apply {
                        properties["first_name"] = firstName
                        properties["last_name"] = lastName
                        properties["email"] = email
                        properties["userId"] = userId
                        properties["phone"] = phone
                    }

                analytics.track(
                    "Signed Up",
                    eventBuilder,
                    null
                )
            }
        }
        val nf = dependencies.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nf.cancelAll()
        LocalBroadcastManager.getInstance(dependencies.context)
            .sendBroadcast(Intent().apply { action = "ru.cynetro.tons.actions.ACTION_LOGIN" })
    }

    return shot
}
