package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * Gets the result of the update check and starts the update flow on the attached screen
 */
class UpdateInfoListener(private val tracker: UpdateTimestampTracker) : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(task: Task<AppUpdateInfo>) {
        val listener = tracker.listener
        if (listener == null) {
            // No screen to show the flow; the next screen that starts checks again.
            tracker.started.set(false)
            return
        }
        if (!task.isSuccessful) {
            listener.onUpdateCheckFailed(task.exception ?: AppUpdateException("Update check failed"))
            return
        }
        // Updates the remote config marks as high priority must be installed at once.
        val priority = tracker.priorityProvider.latestUpdatePriority()
        if (priority != null && priority >= HIGH_PRIORITY) {
            listener.startUpdateFlow(tracker.updateManager, task.result)
        } else {
            listener.startAlternateUpdateFlow(tracker.updateManager, task.result)
        }
    }

    companion object {
        private const val HIGH_PRIORITY = 3
    }
}
