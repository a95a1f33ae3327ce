/*
 * Forwards to FlowEmitters.invokeSafely with three null arguments and returns its result
 * unchanged.
 */
package app.core

internal class FlowEmittersContinuation<T> {
    suspend fun invokeSafely(): Any? {
        return FlowEmitters.invokeSafely(null, null, null)
    }
}
