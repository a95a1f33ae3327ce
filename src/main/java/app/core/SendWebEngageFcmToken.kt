package app.core

import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.CoroutineDispatcher
import app.core.ErrorMessages as ErrorText
import ru.cynetro.tons.data.model.base.Result

suspend fun SendWebEngageFcmToken.sendToken(): Result<String> {
    val messaging = FirebaseMessaging.getInstance()
    val result = awaitToken(messaging)
    val newToken = result.data
    // A missing token becomes an Error, carrying the fetch's own throwable or a default one.
    return if (newToken != null) {
        WebEngage.get().setRegistrationID(newToken)
        preferencesManager.setTokenRegistered(false)
        Result.Success(newToken)
    } else {
        Result.Error(
            throwable = result.throwable ?: UnsupportedOperationException(ErrorText.DEFAULT_MESSAGE)
        )
    }
}

/**
 * Hands the device's push token to WebEngage ([sendToken]); [preferencesManager] keeps whether the token still has
 * to go out, as [common.ZendeskRegisterUserInvoke] clears it once support chat has it.
 */
class SendWebEngageFcmToken(val preferencesManager: StoreInfo, val dispatcher: CoroutineDispatcher) {
    /** The device's FCM token. */
    suspend fun awaitToken(messaging: FirebaseMessaging): Result<String> = messaging.await()
}

/** The token's hand-over to WebEngage ([sendToken]), as HomeViewModel's CheckUpdateCoroutine runs it on [SendWebEngageFcmToken.dispatcher]. */
suspend fun SendWebEngageFcmToken.WebEngageUpdateCheck(): Result<String> = sendToken()

/** The push token's send flag under this sender's name: false once the token has gone out ([StoreInfo.setPushTokenUpdateRequired]). */
private fun StoreInfo.setTokenRegistered(pending: Boolean) = setPushTokenUpdateRequired(pending)
