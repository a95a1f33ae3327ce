/*
 * Runs block in this scope as receiver, passing downstream as its argument.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.scopedFlowBlock(
    downstream: FlowCollector<Any?>,
    block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
) = block(downstream)
