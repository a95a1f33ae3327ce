// Stand-in for the support-chat SDK class zendesk.messaging.android.internal.ProcessLifecycleObserver:
// follows whether the app is in the foreground, and tells each change through its flow.
package zendesk.messaging.android.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow

class ProcessLifecycleObserver : DefaultLifecycleObserver {
    var isInForeground = false
        private set

    /** Each change: Unit when the app comes to the foreground, null when it leaves it. */
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        flow.tryEmit(Unit)
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
        flow.tryEmit(null)
    }
}
