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
     * Paused pages; updates published while any page is paused wait in [events] until it syncs.
     */
    val pendingFragments = mutableSetOf<EventListener>()

    /**
     * Updates published while a page was paused, oldest first.
     */
    val events = mutableListOf<ProductToUpdate>()

    /**
     * Hands a paused listener the updates it missed and takes it off the paused set. The queue is
     * emptied once no listener is paused.
     */
    fun sync(listener: EventListener) {
        if (pendingFragments.remove(listener)) {
            events.forEach { listener.onProductUpdate(it) }
        }
        if (pendingFragments.isEmpty()) {
            events.clear()
        }
    }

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
        if (pendingFragments.isNotEmpty()) {
            events += product
        }
        listeners.forEach { it.onProductUpdate(product) }
    }
}
