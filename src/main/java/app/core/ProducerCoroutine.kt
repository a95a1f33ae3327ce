package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import app.core.bc3
import app.core.g90
import app.core.xd0

class ProducerCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : g90<T>(parentContext, false) {
    /**
     * Created unintercepted and not yet started; this object is both the block's receiver scope
     * and its completion.
     */
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun GoblinShark() {
        try {
            // Resume the block's continuation through its interceptor
            xd0.WestHighlandTerrier(continuation.intercepted(), Unit, null)
        } catch (e: Throwable) {
            bc3.Numbat(this, e)
        }
    }
}
