/*
 * Holds a lazily computed value guarded by double-checked locking. A read of the volatile sentinel
 * skips the lock once a value exists. The initializer runs under the lock and is dropped after it
 * succeeds. If it throws, the sentinel stays and a later read tries again. Serializing forces the
 * value and writes an InitializedLazy in its place.
 */
package app.core

import app.core.LazyMarker as ValueSupplier

import java.io.Serializable

class SynchronizedLazy<T>(initializer: () -> T,
                          lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile private var _value: Any? = ValueSupplier.UNINITIALIZED

    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== ValueSupplier.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== ValueSupplier.UNINITIALIZED) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== ValueSupplier.UNINITIALIZED

    override fun toString(): String =
            if (_value !== ValueSupplier.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy(value)
}
