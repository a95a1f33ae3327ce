package app.core

import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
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
