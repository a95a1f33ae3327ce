package app.core

import android.util.Log
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk

class SupportSuccessHandler : SuccessCallback<Zendesk> {
    override fun onSuccess(value: Zendesk) {
        Log.i("Zendesk", "Support messaging initialized")
    }
}
