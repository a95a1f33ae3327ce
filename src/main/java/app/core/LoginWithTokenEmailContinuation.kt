package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.domain.account.LoginRegisterUseCase

private suspend fun LoginRegisterUseCase.LoginWithTokenEmail.loginWithTokenEmail(
    model: LoginTokenEmailModel
): Result<SocialState> {
    // Credentials are saved before any network call and stay saved even when a later step fails,
    // since nothing below clears them.
    credentialsHelper.saveCredentials(model.email, model.token)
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
    loginState.onLogin()
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    // Tell the rest of the app that a user has logged in
    LocalBroadcastManager.getInstance(context).sendBroadcast(
        Intent().apply { action = "ru.cynetro.tons.actions.ACTION_LOGIN" }
    )
    UserProfileStore.update(profile)

    return Result.Success(SocialState.LoggedIn(profile))
}
