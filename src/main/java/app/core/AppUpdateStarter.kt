package app.core

import android.content.IntentSender
import com.welronex.appupdatewrapper.AppUpdateException

private class AppUpdateStarter(private val controller: AppUpdateFlow.Controller) : (UpdateView) -> Unit {
    override fun invoke(view: UpdateView) {
        // UpdateStarted is sent first. A SendIntentException is then reported through fail, and
        // other exceptions propagate.
        controller.send(AppUpdateFlow.UpdateStarted())
        try {
            // Update type 0, request code 1050
            controller.manager().provideStarter().startUpdate(controller.info, 0, view.activity(), 1050)
        } catch (e: IntentSender.SendIntentException) {
            controller.fail(AppUpdateException("Update failed"))
        }
    }
}
