package app.core

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger

/** In-app purchase logging over billing library 2 and later: the served SDK's auto logger. */
object BillingHelper {
    @JvmStatic
    fun start(context: Context) = InAppPurchaseAutoLogger.startIapLogging(context)
}
