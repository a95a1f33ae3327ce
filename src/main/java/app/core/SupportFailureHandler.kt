package app.core

import android.util.Log
import zendesk.android.FailureCallback

object SupportFailureHandler : FailureCallback<Throwable> {
    override fun onFailure(error: Throwable) {
        Log.e("Zendesk", "Support messaging initialization failed", error)
    }
}
