package app.core

import android.util.Log
import zendesk.android.SuccessCallback

/**
 * Support messaging is up: the registry runs what it is given from now on, and the actions it
 * queued while initialisation ran, in order.
 */
class SupportSuccessHandler : SuccessCallback<Zendesk> {
    override fun onResult(value: Zendesk) {
        Log.i("Zendesk", "Support messaging initialized")
        ZendeskActionRegistry.enabled = true
        ZendeskActionRegistry.pending.set(false)
        val queued = ZendeskActionRegistry.actions.toList()
        ZendeskActionRegistry.actions.clear()
        queued.forEach { it.invokeFun() }
    }
}
