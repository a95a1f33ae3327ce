/*
 * Turns the install status updates of an update download into calls on the Downloading state it
 * was built with. Statuses not matched here, such as an ongoing download, leave that state as it
 * is.
 */
package app.core

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * Follows the download of a flexible update
 */
class InstallProgressListener(private val state: AppUpdateFlow.Downloading) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> state.onDownloaded()
            // A cancelled download and a finished install end the flow the same way, as completed.
            InstallStatus.CANCELED, InstallStatus.INSTALLED -> state.complete()
            InstallStatus.FAILED -> state.fail(AppUpdateException("Update failed"))
        }
    }
}
