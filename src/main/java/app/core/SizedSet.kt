package app.core

import java.util.AbstractSet

/**
 * Simple set implementation based on a size-calculating method.
 */
abstract class SizedSet<E> : AbstractSet<E>(), ShopListener {

    /**
     * Recomputed on every read and never cached; computeSize runs each time.
     */
    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int
}
