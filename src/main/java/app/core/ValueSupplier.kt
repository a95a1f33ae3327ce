/*
 * Each get reads the current value from the flag registry's supplier when called, so PRIMARY and
 * SECONDARY both read the same source.
 */
package app.core

import app.core.FlagRegistry as FlagSource

class ValueSupplier : Supplier<Any?> {
    override fun get(): Any? {
        return FlagSource.instance.supplier.obtain().currentValue()
    }

    companion object {
        @JvmField
        val PRIMARY = ValueSupplier()

        @JvmField
        val SECONDARY = ValueSupplier()
    }
}
