package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a flow's completion action on its collector with the cause the flow ended with (null when
 * it ended normally); an exception the action throws carries that cause as suppressed.
 */
object FlowEmitters {
    suspend fun invokeSafely(
        collector: FlowCollector<Any?>?,
        action: (suspend FlowCollector<Any?>.(Throwable?) -> Unit)?,
        cause: Throwable?
    ) {
        try {
            if (collector != null && action != null) action(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
