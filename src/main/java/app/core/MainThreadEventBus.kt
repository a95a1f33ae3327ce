package app.core

import android.os.Handler
import android.os.Looper

/**
 * In-memory event bus that delivers updates to its listeners on the main thread.
 */
object MainThreadEventBus {

    /**
     * Iterated on the main thread during dispatch; a set ignores duplicate registrations.
     */
    val listeners = mutableSetOf<EventListener>()

    /**
     * Unregister a previously registered listener.
     */
    fun unregister(listener: EventListener) {
        listeners -= listener
    }

    /**
     * Publish the update to all listeners on the main thread.
     */
    fun publish(product: ProductToUpdate) {
        // On the main thread listeners run before publish returns; from other threads delivery is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(product)
        } else {
            Handler(Looper.getMainLooper()).post { dispatch(product) }
        }
    }

    private fun dispatch(product: ProductToUpdate) {
        listeners.forEach { it.onProductUpdate(product) }
    }
}
