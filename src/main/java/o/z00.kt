package o

import kotlin.coroutines.CoroutineContext

/**
 * This is a single-method interface; implementers supply a CoroutineContext through Anteater.
 */
interface z00 {
    fun Anteater(): CoroutineContext
}
