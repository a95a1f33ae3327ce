package app.core

/** Supplies a value each time [get] is called (an action when the value is Unit); callable as a function too. */
interface ValueSupplier2<out T> : () -> T {
    fun get(): T

    override fun invoke(): T = get()
}
