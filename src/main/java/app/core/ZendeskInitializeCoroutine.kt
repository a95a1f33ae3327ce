/*
 * Initializes Zendesk messaging for the app id and routes the outcome. A Success value goes to
 * onSuccess and an Error value to onError.
 */
package app.core

import android.content.Context
import zendesk.android.SuccessCallback
import zendesk.android.messaging.MessagingFactory

class ZendeskInitializeCoroutine(
    private val context: Context,
    private val appId: String,
    private val config: MessagingFactory,
    private val onError: ExceptionConsumer<Throwable>,
    private val onSuccess: SuccessCallback<Zendesk>,
) {
    suspend fun run() {
        // An Error result is handed to onError rather than thrown out of run().
        when (val result = Zendesk.initialize(context, appId, config)) {
            is OperationResult.Success -> onSuccess.onResult(result.value)
            is OperationResult.Error -> onError.accept(result.value)
        }
    }
}
