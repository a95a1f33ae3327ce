package app.core

import android.content.Context
import app.core.tf2
import zendesk.android.Zendesk

class ZendeskInitializeCoroutine(
    private val context: Context,
    private val appId: String,
    private val config: tf2,
    private val onError: ExceptionConsumer<Throwable>,
    private val onSuccess: ResultListener3<Zendesk>,
) {
    suspend fun run() {
        // Exactly one callback runs: onSuccess with the created instance or onError with the
        // failure.
        when (val result = Zendesk.Affenpinscher(context, appId, config)) {
            is OperationResult.Success -> onSuccess.onResult(result.value)
            is OperationResult.Error -> onError.accept(result.value)
        }
    }
}
