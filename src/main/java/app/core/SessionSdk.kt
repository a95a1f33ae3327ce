package app.core

import com.facebook.appevents.eventdeactivation.EventDeactivationManager

/** The Facebook SDK's event deactivation as AnalyticsSdkInitializer turns it on: the served EventDeactivationManager. */
object SessionSdk {
    @JvmField
    var initialized = false

    val manager = Manager

    object Manager {
        /** Reads which events and parameters are deactivated from the app settings. */
        fun refresh() = EventDeactivationManager.enable()
    }
}
