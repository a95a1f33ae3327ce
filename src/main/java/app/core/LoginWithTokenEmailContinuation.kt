package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.ZendeskRegisterUser
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result

suspend fun AppDependencies.logInWithEmail(
    model: LoginTokenEmailModel
): Result<SocialState> {
    // Credentials are saved before any network call and stay saved even when a later step fails,
    // since nothing below clears them.
    credentialsHelper.saveCredentials(model.email, model.authToken)
    val pushResponse = withContext(pushTokenHolder.dispatcher) {
        pushTokenHolder.sendPushToken()
    }
    // A failed push-token send stops the login before the profile is loaded; with no throwable, a
    // generic UnsupportedOperationException is returned.
    pushResponse.data ?: return Result.Error(throwable = pushResponse.throwable ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE))
    val profileResult = withContext(profileSource.dispatcher) {
        profileSource.loadProfile()
    }
    val profile = profileResult.data ?: return Result.Error(throwable = profileResult.throwable ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE))

    // State change, notification clearing, broadcast and store update run only after both requests
    // succeed.
    storeInfo.clearOrderIds()
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    // Tell the rest of the app that a user has logged in
    LocalBroadcastManager.getInstance(context).sendBroadcast(
        Intent().apply { action = "ru.cynetro.tons.actions.ACTION_LOGIN" }
    )
    // The signed-in profile is kept with the credentials (names, phone, language).
    credentialsHelper.setProfile(profile)
    AnalyticsTracker.identify(profile)
    // Support chat logs the user in with the profile's messenger token and gets the push token.
    ZendeskRegisterUser(profileSource, storeInfo)()

    return Result.Success(SocialState.LoggedIn(profile))
}
