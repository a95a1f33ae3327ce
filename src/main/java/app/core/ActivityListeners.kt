package app.core

import android.app.Activity
import java.util.WeakHashMap

object ActivityListeners {
    /**
     * Every created activity, held weakly: an activity that stays here after it was destroyed
     * and collected has leaked.
     */
    val createdActivities = WeakHashMap<Activity, Unit>()

    val withActivityLeakTracking: (Activity) -> Unit = { createdActivities[it] = Unit }
}
