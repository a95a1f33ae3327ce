/*
 * Declares a throwable-consuming function type whose subclasses must also provide handle.
 */
package app.core

abstract class ThrowableHandler : (Throwable) -> Unit {
    abstract fun handle(throwable: Throwable)
}
