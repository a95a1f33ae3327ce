/*
 * Adapts a plain Boolean callback to a Lambda-based Function1 by forwarding each call.
 */
package app.core

import kotlin.jvm.internal.Lambda

class BooleanCallbackWrapper(private val callback: (Boolean) -> Unit) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = callback.invoke(p1)
}
