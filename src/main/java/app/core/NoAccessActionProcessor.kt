/*
 * Passes Single and Pair actions straight into matching results. Any other action is logged and
 * yields ActionResult.None.
 */
package app.core

import app.core.ProcessorAction as Action

class NoAccessActionProcessor : ActionProcessor {

    override suspend fun process(action: Action): ActionResult = let {
        when (action) {
            is Action.Single -> ActionResult.Single(action.value)
            is Action.Pair -> ActionResult.Pair(action.first, action.second)
            else -> {
                Logger4.log("NoAccessActionProcessor", "$action cannot processed.")
                ActionResult.None
            }
        }
    }
}
