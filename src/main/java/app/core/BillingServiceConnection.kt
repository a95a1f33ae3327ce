/*
 * Turns the binder handed over when the billing service connects into a billing interface by
 * calling the Stub's asInterface through InAppBillingReflection. The result, or null, is stored in
 * BillingState. Disconnection leaves state unchanged.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class BillingServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = AppContextHolder.getApplicationContext()
        var inAppBillingService: Any? = null
        // Skipped while the reflection helper is marked as crashing
        if (!CrashGuard.isCrashing(InAppBillingReflection::class.java)) {
            try {
                inAppBillingService = InAppBillingReflection.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                // Any Throwable, errors included, goes to CrashGuard and does not leave the
                // callback.
                CrashGuard.handleThrowable(e, InAppBillingReflection::class.java)
            }
        }

        // The assignment happens even when null, so a failed connect replaces any interface stored
        // earlier.
        BillingState.also {
            it.inAppBillingService = inAppBillingService
        }

    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
