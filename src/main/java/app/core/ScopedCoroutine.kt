package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import app.core.bc3
import app.core.t44
import app.core.xd0

class ScopedCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : t44(context, false) {
    // The block is created unstarted and only dispatched once the coroutine starts
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    /**
     * intercepted() routes the first resume through the context's dispatcher.
     */
    override fun GoblinShark() {
        try {
            xd0.WestHighlandTerrier(continuation.intercepted(), Unit, null)
        } catch (e: Throwable) {
            bc3.Numbat(this, e)
        }
    }
}
