package app.core

import android.util.Log

/** Support messaging could not start: the registry stops queueing and drops what it queued. */
object SupportFailureHandler : ExceptionConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("Zendesk", "Support messaging initialization failed", throwable)
        ZendeskActionRegistry.pending.set(false)
        ZendeskActionRegistry.actions.clear()
    }
}
