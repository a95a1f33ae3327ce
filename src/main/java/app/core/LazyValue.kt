/*
 * Computes a value on first access and caches it, holding no lock, and drops the initializer once
 * it has run.
 */
package app.core

import app.core.LazyMarker as ValueSupplier

import java.io.Serializable

class LazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = initializer

    @JvmField
    var _storedValue: Any? = ValueSupplier.UNINITIALIZED

    override val value: T
        get() {
            // The marker, rather than null, means not computed, so an initializer that returns
            // null still runs only once.
            if (_storedValue === ValueSupplier.UNINITIALIZED) {
                val function = initializer!!
                _storedValue = function.invoke()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _storedValue as T
        }

    /** The value, as a provider hands it out (ProviderFactory). */
    fun get(): T = value

    override fun isInitialized(): Boolean = _storedValue !== ValueSupplier.UNINITIALIZED

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy(value)
}
