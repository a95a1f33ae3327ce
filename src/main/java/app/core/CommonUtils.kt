package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Coroutine helpers the cart's special request calls use (PostSpecialRequestCoroutine). */
object CommonUtils {
    /** Runs [block] in [context]; with no context it stays in the caller's. */
    suspend fun <T> withContext(context: CoroutineContext?, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context ?: EmptyCoroutineContext, block)
}
