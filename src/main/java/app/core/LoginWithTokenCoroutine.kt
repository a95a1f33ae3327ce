/*
 * Completes a sign-in from a token profile in a fixed order: it stores the credentials, sends the
 * push token, fetches the profile, then clears stored order ids and notifications and announces
 * the login. A failure in either network step returns Result.Error before order ids or
 * notifications are touched.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result

// -------- Login flows --------
suspend fun DataSourceProvider.logInWithProfile(profile: LoginTokenProfileModel): Result<SocialState.LoggedIn> {
    credentialsHelper.saveCredentials(profile.profile.email ?: "", profile.authToken)

    val pushResult = withContext(pushTokenHolder.dispatcher) { pushTokenHolder.sendPushToken() }
    // A push-token result without data aborts the login, and when it has no throwable a generic
    // UnsupportedOperationException carries the message.
    if (pushResult.data == null) {
        return Result.Error(throwable = pushResult.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
    }

    val profileResult = withContext(profileRepository.dispatcher) { profileRepository.fetchProfile() }
    val userProfile = profileResult.data ?: return Result.Error(
        throwable = profileResult.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage)
    )

    storeInfo.clearOrderIds()
    val ctx = context
    val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    nm.cancelAll()

    val intent = Intent()
    intent.action = "ru.cynetro.tons.actions.ACTION_LOGIN"
    // Components listening locally for this action learn that the login happened.
    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
    // The signed-in profile is kept with the credentials (names, phone, language).
    credentialsHelper.setProfile(userProfile)
    AnalyticsTracker.identify(userProfile)

    return Result.Success(SocialState.LoggedIn(userProfile))
}
