/*
 * Dismisses a view target only while its current id still equals the captured one. It then clears
 * the id, cancels any running job and starts a new job that clears the request on the main
 * dispatcher.
 */
package app.core

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class TargetCancelAction(
    private val id: UUID?,
    private val target: ViewProvider<*>
) : Dismissable {

    override fun dismiss() {
        if (target.source().viewTargets.id == id) {
            val viewTargets = target.source().viewTargets
            viewTargets.id = null
            viewTargets.job?.cancel()
            viewTargets.job = CoroutineScope(Dispatchers.Main.immediate).launch {
                viewTargets.clearRequest()
            }
        }
    }
}
