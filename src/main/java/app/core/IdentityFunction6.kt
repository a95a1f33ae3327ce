/*
 * Returns its single argument unchanged, cast to Event8, so any other type throws
 * ClassCastException.
 */
package app.core

import app.core.ArityFunction as Transformerz
import app.core.Transformer as UnaryFunction

object IdentityFunction6 : Transformerz(1), UnaryFunction<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        return event as Event8
    }
}
