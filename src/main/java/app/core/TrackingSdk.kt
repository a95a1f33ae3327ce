package app.core

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager

/** The Facebook SDK's restrictive data filter as AnalyticsSdkInitializer turns it on: the served RestrictiveDataManager. */
object TrackingSdk {
    @JvmField
    var initialized = false

    val manager = Manager

    object Manager {
        /** Reads the filter's rules from the app settings and applies them to later events. */
        fun start() = RestrictiveDataManager.enable()
    }
}
