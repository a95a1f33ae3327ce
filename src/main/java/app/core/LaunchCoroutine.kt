/*
 * Runs the block directly in the receiving scope; no new coroutine is launched.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LaunchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    block()
}
