package app.core

import android.app.Activity

object ActivityListeners {
    /** Told of each created activity; nothing in the app keeps or reads them. */
    val withActivityLeakTracking: (Activity) -> Unit = { }
}
