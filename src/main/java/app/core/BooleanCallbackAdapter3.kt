/*
 * Wraps a (Boolean) -> Unit callback as a one-argument Kotlin Lambda that forwards each call
 * unchanged.
 */
package app.core

import kotlin.jvm.internal.Lambda

class BooleanCallbackAdapter3(val callback: (Boolean) -> Unit) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        this.callback.invoke(result)
    }
}
