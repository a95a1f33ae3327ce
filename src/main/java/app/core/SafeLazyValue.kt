/*
 * Computes a value on first access and shares it across threads without locking. A compare-and-set
 * on the volatile Deer field publishes the first result, and every caller then returns that one
 * value.
 */
package app.core

import app.core.LazyMarker as ValueSupplier

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeLazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    @JvmField
    var initializer: (() -> T)? = initializer

    // Named to match the field updater lookup below.
    @Volatile
    @JvmField
    var Deer: Any? = ValueSupplier.UNINITIALIZED

    override val value: T
        get() {
            // Fast path: once a value is published, this volatile read alone returns it.
            val current = Deer
            if (current !== ValueSupplier.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            // Several threads may run the initializer at once, and results that lose the
            // compare-and-set are thrown away. A null initializer means another thread has already
            // published, so Deer is read instead.
            val function = initializer
            if (function != null) {
                val newValue = function.invoke()
                while (true) {
                    if (valueUpdater.compareAndSet(this, ValueSupplier.UNINITIALIZED, newValue)) {
                        initializer = null
                        return newValue
                    }
                    // Retry only while no other thread has published a value.
                    if (valueUpdater.get(this) !== ValueSupplier.UNINITIALIZED) {
                        break
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return Deer as T
        }

    override fun isInitialized(): Boolean = Deer !== ValueSupplier.UNINITIALIZED

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces the value to be computed and writes an InitializedLazy holding it in
     * place of this object.
     */
    private fun writeReplace(): Any = InitializedLazy(value)

    /** The marker of a value not yet computed (kotlin's UNINITIALIZED_VALUE, internal to the standard library). */
    private object ValueSupplier {
        @JvmField
        val UNINITIALIZED = Any()
    }

    companion object {
        @JvmField
        val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazyValue::class.java,
            Any::class.java,
            "Deer"
        )
    }
}
