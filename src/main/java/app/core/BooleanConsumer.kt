/*
 * Wraps a Boolean callback as a Lambda that passes each invoked value through unchanged.
 */
package app.core

import kotlin.jvm.internal.Lambda

class BooleanConsumer(private val callback: (Boolean) -> Unit) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback(value)
    }
}
