package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancelChildren

/** Job helpers as Java callers name them. */
object JobUtils {
    /** Cancels every job running under the context's job; the job itself stays active. */
    @JvmStatic
    fun cancelChildren(context: CoroutineContext) = context.cancelChildren()
}
