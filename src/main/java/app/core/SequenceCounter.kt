/*
 * Holds a volatile counter that starts at 1 and is reached only through the shared atomic field
 * updater on number.
 */
package app.core

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {
    @Volatile
    private var number = 1L

    companion object {
        @JvmField
        val updater: AtomicLongFieldUpdater<SequenceCounter> =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }
}
