/*
 * Drives a flexible in-app update as a chain of states, where each state reacts to lifecycle
 * callbacks and moves the flow on by passing the next state to host.setState. Initial goes to
 * Check, which reads host.info() and routes to UpdateAvailable, Downloading, Install or
 * Downloaded, or else completes. A request result for the update code is handled in UpdateResult,
 * download progress in Downloading, and the final install in Install, which ConfirmInstall reaches
 * through restart. The shared onActivityResult makes a canceled update request count as a decline
 * in every state that does not override it.
 */
package app.core

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * States of the in-app update flow
 */
sealed class AppUpdateFlow : UpdateState() {

    companion object {
        /**
         * Only activity results carrying this request code are treated as update results by either
         * onActivityResult here.
         */
        private const val REQUEST_CODE_UPDATE = 1050
    }

    /**
     * Returns true when it consumed the result. A cancel for the update code marks the decline and
     * completes the flow; anything else returns false so subclasses can handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // The user declined the update
        if (REQUEST_CODE_UPDATE == requestCode && resultCode == Activity.RESULT_CANCELED) {
            markDeclined()
            complete()
            return true
        }
        return false
    }

    /**
     * Jumps to Install from any state, whatever the current progress; Check uses it when an
     * install is already running, and ConfirmInstall uses it on reset.
     */
    fun restart() {
        host.setState(Install())
    }

    class Initial : AppUpdateFlow() {
        override fun onStart() {
            host.setState(Check())
        }
    }

    class Check : AppUpdateFlow() {
        var dismissed = false

        /**
         * Once set, onStart still shows the checking view but skips routing on the fetched info.
         */
        override fun onStop() {
            dismissed = true
        }

        /**
         * If the flow breaker reports unavailable, the flow completes at once without showing the
         * update view.
         */
        override fun onStart() {
            if (host.flowBreaker().isAvailable) {
                withUpdateView {
                    onUpdateFlowStarted()
                }

                if (!dismissed) {
                    host.info().run {
                        // For example, a developer-triggered update whose status is DOWNLOADED
                        // goes straight to Downloaded and skips the request screen, while any
                        // other availability value completes the flow.
                        when (updateAvailability()) {
                            UpdateAvailability.UPDATE_AVAILABLE -> host.setState(UpdateAvailable(this))
                            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                                when (installStatus()) {
                                    InstallStatus.PENDING, InstallStatus.DOWNLOADING -> host.setState(Downloading())
                                    InstallStatus.INSTALLING -> restart()
                                    InstallStatus.DOWNLOADED -> host.setState(Downloaded())
                                    else -> complete()
                                }
                            }
                            else -> complete()
                        }
                    }
                }
            } else {
                complete()
            }
        }

        /**
         * Leaving the screen while the check is running ends the flow.
         */
        override fun onPause() {
            complete()
        }
    }

    class UpdateAvailable(val info: AppUpdateInfo) : AppUpdateFlow() {
        override fun onResume() {
            // A refusal from the flow breaker completes the flow without asking the user.
            if (host.flowBreaker().request(info)) {
                // Only FLEXIBLE is requested; if the info allows only other types, the flow fails
                // instead of falling back.
                val updateType = AppUpdateType.FLEXIBLE
                if (info.isUpdateTypeAllowed(updateType)) {
                    withUpdateView(AppUpdateStarter(this))
                } else {
                    fail(AppUpdateException("Requested update type not allowed for this update"))
                }
            } else {
                complete()
            }
        }
    }

    /**
     * Handles the result of the update request screen
     */
    class UpdateResult : AppUpdateFlow() {
        /**
         * Super runs first, so RESULT_CANCELED is recorded as a decline and never reaches the else
         * branch. Any other result for the update code is consumed here, whether it succeeds or
         * fails.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
            if (super.onActivityResult(requestCode, resultCode)) {
                return true
            }

            if (REQUEST_CODE_UPDATE == requestCode) {
                when (resultCode) {
                    Activity.RESULT_OK -> host.setState(Downloading())
                    Activity.RESULT_FIRST_USER -> fail(AppUpdateException("Update failed"))
                    else -> fail(AppUpdateException("Unknown update result"))
                }
                return true
            }
            return false
        }
    }

    class Downloading : AppUpdateFlow() {
        /**
         * One listener instance is created per state; it is registered on each resume and removed
         * in detach.
         */
        val listener = InstallProgressListener(this)

        override fun detach() {
            // Pairs with registerListener in onResume, so progress stops reaching this state
            // once another state replaces it.
            updateManager().unregisterListener(listener)
        }

        override fun onStart() {
            withUpdateView {
                onUpdateFlowResumed()
            }
        }

        override fun onResume() {
            updateManager().registerListener(listener)
        }

        fun onDownloaded() {
            // The fetched info still tells the old install status, so this goes to Downloaded at once.
            host.setState(Downloaded())
        }
    }

    class Downloaded : AppUpdateFlow() {
        /**
         * The state is switched to ConfirmInstall before the view is told about the download, so
         * any reset or cancel that follows lands on ConfirmInstall.
         */
        override fun onResume() {
            if (host.flowBreaker().isAvailable) {
                withUpdateView {
                    host.setState(ConfirmInstall())
                    onUpdateDownloaded()
                }
            } else {
                complete()
            }
        }
    }

    class ConfirmInstall : AppUpdateFlow() {
        override fun reset() {
            restart()
        }

        /**
         * Treated like canceling the update request: the decline is recorded and the flow
         * completes.
         */
        override fun cancel() {
            markDeclined()
            complete()
        }
    }

    class Install : AppUpdateFlow() {
        var dismissed = false

        override fun onStop() {
            dismissed = true
        }

        override fun onStart() {
            // Success completes the flow and failure fails it with the task's exception as cause,
            // both delivered on the main thread. The update view is resumed without waiting for
            // the task.
            val task = updateManager().completeUpdate()
            val successListener = OnSuccessListener<Void> { complete() }
            val executor = TaskExecutors.MAIN_THREAD
            task.addOnSuccessListener(executor, successListener)
            task.addOnFailureListener(executor) { fail(AppUpdateException("Update failed", it)) }
            withUpdateView {
                onUpdateFlowResumed()
            }
        }

        /**
         * Leaving the screen while installing ends the flow rather than starting the install again.
         */
        override fun onPause() {
            complete()
        }
    }
}
