package app.core

import java.util.ArrayList

class InAppQueryTask(
    val helper: BillingQueryHelper,
    val callback: Runnable,
) : Runnable {
    override fun run() {
        // Skip the work once this task is flagged as crashing; report any failure instead of throwing
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // The ids are copied into a new ArrayList before being passed to the query.
            val productIds = ArrayList(BillingQueryHelper.productIds(helper))
            if (!CrashGuard.isCrashing(BillingQueryHelper::class.java)) {
                try {
                    helper.query("inapp", productIds, callback)
                } catch (e: Throwable) {
                    CrashGuard.handle(e, BillingQueryHelper::class.java)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
        }
    }
}
