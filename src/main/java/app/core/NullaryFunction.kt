/*
 * Declares a function type that takes no arguments, returns R, and is called with ().
 */
package app.core

import kotlin.Function as TypedFunction

interface NullaryFunction<R> : TypedFunction<R> {

    operator fun invoke(): R
}
