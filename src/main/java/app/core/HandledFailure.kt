/*
 * Wraps an exception with a handled flag that is kept as an int, so it can be flipped atomically
 * through the shared companion field updater.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class HandledFailure(
    public val exception: Throwable,
    handled: Boolean = false
) {
    /**
     * AtomicIntegerFieldUpdater needs a volatile int field with exactly this name; 1 means
     * handled, 0 not.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    public fun isHandled(): Boolean = _handled != 0

    override fun toString(): String {
        return "${this.javaClass.simpleName}[$exception]"
    }

    public companion object {
        @JvmField
        public val handledUpdater: AtomicIntegerFieldUpdater<HandledFailure> =
            AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, "_handled")
    }
}
