/*
 * Passes the stored exception to the update view's onUpdateFailed, then calls complete.
 */
package app.core

import com.welronex.appupdatewrapper.AppUpdateException

/**
 * Fired when update fails
 */
class UpdateFailedAction(
    private val exception: AppUpdateException
) : BaseAction() {
    override fun execute() {
        withUpdateView {
            onUpdateFailed(exception)
            complete()
        }
    }
}
