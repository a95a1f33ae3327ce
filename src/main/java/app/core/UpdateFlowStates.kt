package app.core

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * States of the immediate update flow, run on the update info the check fetched
 */
sealed class UpdateFlowStates : UpdateState() {

    class Initial : UpdateFlowStates() {
        override fun onResume() {
            val info = host.info()
            val availability = info.updateAvailability()
            // An update already started by the app is resumed like a new one.
            if ((availability == UpdateAvailability.UPDATE_AVAILABLE ||
                        availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                withUpdateView {
                    onUpdateFlowStarted()
                    // Set before the update screen takes the focus, so the result finds it.
                    host.setState(Result())
                    try {
                        updateManager().startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, hostActivity(), REQUEST_CODE_UPDATE)
                    } catch (e: IntentSender.SendIntentException) {
                        fail(AppUpdateException("Update failed", e))
                    }
                }
            } else {
                complete()
            }
        }
    }

    class Result : UpdateFlowStates() {
        override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
            if (REQUEST_CODE_UPDATE != requestCode) return false
            when (resultCode) {
                Activity.RESULT_OK -> complete()
                // The user left the update screen; the update stays available in the store.
                Activity.RESULT_CANCELED -> {
                    withUpdateView { onNewUpdateAvailable() }
                    host.setState(DefaultState())
                }
                else -> fail(AppUpdateException("Update failed"))
            }
            return true
        }
    }

    companion object {
        private const val REQUEST_CODE_UPDATE = 1050
    }
}
