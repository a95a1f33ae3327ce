// Stand-in for the support-chat SDK class zendesk.messaging.android.internal.ProcessLifecycleObserver:
// follows whether the app is in the foreground.
package zendesk.messaging.android.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver : DefaultLifecycleObserver {
    var isInForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
    }
}
