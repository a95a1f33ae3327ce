package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result

// -------- Login flows --------
suspend fun DataSourceProvider.LoginWithTokenCoroutine(profile: LoginTokenProfile): Result<SocialState.LoggedIn> {
    // Credentials are saved before any network step and stay saved if a later step fails.
    credentialsHelper.saveCredentials(profile.profile.email ?: "", profile.token)

    val pushResult = withContext(pushTokenHolder.dispatcher) { pushTokenHolder.sendPushToken() }
    // Success means non-null data; a missing throwable is replaced by a generic exception.
    if (pushResult.data == null) {
        return Result.Error(throwable = pushResult.throwable ?: UnsupportedOperationException(LoginPermissions.ERROR_MESSAGE))
    }

    val profileResult = withContext(profileRepository.dispatcher) { profileRepository.fetchProfile() }
    val userProfile = profileResult.data ?: return Result.Error(
        throwable = profileResult.throwable ?: UnsupportedOperationException(LoginPermissions.ERROR_MESSAGE)
    )

    // The session and notifications are cleared only after the profile loads.
    sessionCleaner.clear()
    val ctx = context
    val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    nm.cancelAll()

    val intent = Intent()
    intent.action = "com.example.app.actions.ACTION_LOGIN"
    LocalBroadcastHelper.getInstance(ctx).sendBroadcast(intent)
    AnalyticsTracker.instance.setProfile(userProfile)

    return Result.Success(SocialState.LoggedIn(userProfile))
}
