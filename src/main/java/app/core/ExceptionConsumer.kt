/*
 * Declares a callback that receives a throwable of one chosen type.
 */
package app.core

abstract interface ExceptionConsumer<E : Throwable> {

    abstract fun accept(throwable: E)
}
