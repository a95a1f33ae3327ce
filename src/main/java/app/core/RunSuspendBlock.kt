package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] on the first resumption and hands back the resumed result on the second;
 * any further resumption fails.
 */
class RunSuspendBlock(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>) -> Any?
) : BaseContinuation(completion, context) {
    /**
     * It is 0 before the block runs, 1 while awaiting its result, and 2 once completed.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resumption is rethrown before the block starts.
                ResultChecks.throwOnFailure(result)
                block.invoke(this)
            }
            1 -> {
                label = 2
                // A failed result from the block is rethrown instead of returned.
                ResultChecks.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
