/*
 * Logs out in two stages. With an active session it removes the push token on its dispatcher and
 * then calls the auth repository, turning a missing push or logout result into an error. Local
 * cleanup runs only for a succeeded result that carries data: it saves the area, clears the cart
 * and session, drops the token, authorization and user, and resets analytics identity.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result

suspend fun SessionRepositories.logOut(): Result<Unit> {
    val prefs = this.credentials.preferences
    val deliveryMethod = prefs.areaId()
    // Stays Success(Unit) when not logged in, so no remote call is made.
    var result: Result<Unit> = Result.Success(Unit)
    if (this.credentials.isLoggedIn()) {
        val removePushResult = withContext(
            this.pushTokenParams.dispatcher,
            RemovePushTokenCoroutine(this.pushTokenParams, null)
        )
        // Without data, the push removal's throwable, or a no-data error, becomes the result and
        // logout is never attempted.
        if (removePushResult.data == null)
            result = Result.Error(
                throwable = removePushResult.throwable
                    ?: UnsupportedOperationException(ResultErrors.NO_DATA_MESSAGE)
            )
        else
            result = this.authRepository.logOut()
                ?: Result.Error(
                    throwable = removePushResult.throwable
                        ?: UnsupportedOperationException(ResultErrors.NO_DATA_MESSAGE)
                )
    }
    if (result.succeeded) {
        if (result.data != null) {
            // Store the area read before logging out
            prefs.saveValue(deliveryMethod, "AREA")

            this.cartStorage.clear()
            ZendeskActionRegistry.track("Logout", ZendeskActionType.LOGOUT)
            this.authRepository.clearSession()
            this.credentials.preferences.setToken(null)
            this.credentials.isAuthorized = false
            this.credentials.user = null

            // Clear analytics identity
            AnalyticsTracker.analytics?.track("Signed Out", null, null)
            AnalyticsTracker.preferences?.setIdentified(false)
            AnalyticsTracker.identifiedUser = null
            AnalyticsTracker.analytics?.reset()
        }
    }
    return result
}
