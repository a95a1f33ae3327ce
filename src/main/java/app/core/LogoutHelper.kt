package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ru.cynetro.tons.data.model.base.Result

class LogoutHelper(val context: Context,
                  val preferenceHelper: PreferenceHelper,
                  val credentialsHelper: CredentialsHelper) {

    /**
     * Setting needsPreferenceRead to false stops loadCredentials rereading preferences. It always
     * reports success after cancelling notifications and broadcasting the login action.
     */
    fun logout(): Result<Unit> {
        credentialsHelper.preferenceHelper.setCredentials(null)
        credentialsHelper.needsPreferenceRead = false
        credentialsHelper.credentials = null
        preferenceHelper.clear()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
            action = "ru.cynetro.tons.actions.ACTION_LOGIN"
        })
        return Result.Success(Unit)
    }

    /**
     * The backend has no guest sign-in: a guest is a user without a token. A signed-in user stays
     * signed in; stored credentials without a token are dropped, so requests go out as a guest.
     */
    fun loginAsGuest(): Result<Unit> {
        if (credentialsHelper.isLoggedOut() && credentialsHelper.loadCredentials() != null) {
            credentialsHelper.preferenceHelper.setCredentials(null)
            credentialsHelper.credentials = null
        }
        return Result.Success(Unit)
    }

    /** The device's side of a sign-out ([logout]) as SignOutContinuation calls it. */
    fun signOutSuccess() = logout()

    /** The guest sign-in ([loginAsGuest]) as LoginGuestCoroutine calls it. */
    fun loginGuest() = loginAsGuest()
}
