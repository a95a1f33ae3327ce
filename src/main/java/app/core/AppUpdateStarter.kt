/*
 * Starts the in-app update flow from the view's host activity after moving the flow host to an
 * UpdateResult state, and fails the controller if the intent cannot be sent.
 */
package app.core

import android.content.IntentSender
import com.welronex.appupdatewrapper.AppUpdateException

class AppUpdateStarter(private val controller: AppUpdateFlow.UpdateAvailable) : (UpdateView) -> Unit {
    override fun invoke(view: UpdateView) {
        controller.host.setState(AppUpdateFlow.UpdateResult())
        try {
            // Update type 0, request code 1050
            controller.updateManager().startUpdateFlowForResult(controller.info, 0, view.hostActivity(), 1050)
        } catch (e: IntentSender.SendIntentException) {
            controller.fail(AppUpdateException("Update failed"))
        }
    }
}
