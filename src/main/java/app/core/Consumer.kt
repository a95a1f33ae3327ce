package app.core

/** Receives a value. */
fun interface Consumer<T> {
    fun accept(value: T)
}
