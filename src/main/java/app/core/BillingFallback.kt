package app.core

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker

/** In-app purchase logging for older billing libraries: the served SDK's purchase-activity tracker. */
object BillingFallback {
    @JvmStatic
    fun start() = InAppPurchaseActivityLifecycleTracker.startIapLogging()
}
