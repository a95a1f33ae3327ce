package app.core

import android.app.Activity
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * States of the in-app update flow
 */
sealed class AppUpdateFlow : UpdateState() {

    companion object {
        /**
         * Activity results with any other request code are left to other handlers.
         */
        private const val REQUEST_CODE_UPDATE = 1050
    }

    /**
     * Every state shares this check: a cancelled update request marks the update declined and ends
     * the flow. It returns true only when the result was consumed.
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

    fun restart() {
        // Goes straight to Install, skipping the check and download states.
        start(Install())
    }

    class Start : AppUpdateFlow() {
        override fun begin() {
            navigator().go(Check())
        }
    }

    class Check : AppUpdateFlow() {
        var dismissed = false

        /**
         * Once set, begin still shows the checking view but skips routing on the fetched info.
         */
        override fun onCheckStarted() {
            dismissed = true
        }

        override fun begin() {
            if (navigator().current().isAvailable) {
                withUpdateView {
                    showChecking()
                }

                if (!dismissed) {
                    navigator().info().run {
                        // The flow continues only for an available update or one already in
                        // progress; any other availability completes it.
                        when (updateAvailability) {
                            UpdateAvailability.UPDATE_AVAILABLE -> navigator().go(UpdateAvailable(this))
                            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                                when (installStatus) {
                                    InstallStatus.PENDING, InstallStatus.DOWNLOADING -> navigator().go(Downloading())
                                    // An install already under way resumes at Install rather than
                                    // downloading again.
                                    InstallStatus.INSTALLING -> restart()
                                    InstallStatus.DOWNLOADED -> navigator().go(Downloaded())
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

        override fun onRetry() {
            complete()
        }
    }

    class UpdateAvailable(val info: UpdateInfo) : AppUpdateFlow() {
        override fun onUpdateAvailable() {
            if (navigator().current().request(info)) {
                // Only the flexible type is requested; if this update does not allow it, the flow
                // fails.
                val updateType = AppUpdateType.FLEXIBLE
                if (info.isUpdateTypeAllowed(updateType)) {
                    withUpdateView(RequestUpdateAction(this))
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
        override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
            // Base handling runs first, so a cancelled result is recorded as declined before other
            // codes are mapped.
            if (super.onActivityResult(requestCode, resultCode)) {
                return true
            }

            if (REQUEST_CODE_UPDATE == requestCode) {
                when (resultCode) {
                    Activity.RESULT_OK -> navigator().go(Downloading())
                    // RESULT_FIRST_USER is reported as a failed update; any other code besides OK
                    // is reported as unknown.
                    Activity.RESULT_FIRST_USER -> fail(AppUpdateException("Update failed"))
                    else -> fail(AppUpdateException("Unknown update result"))
                }
                return true
            }
            return false
        }
    }

    class Downloading : AppUpdateFlow() {
        val listener = InstallProgressListener(this)

        override fun onCheckStarted() {
            // Pairs with addListener in onUpdateAvailable, so progress stops reaching this state
            // once a new check starts.
            updateManager().removeListener(listener)
        }

        override fun begin() {
            withUpdateView {
                showDownloading()
            }
        }

        override fun onUpdateAvailable() {
            updateManager().addListener(listener)
        }

        override fun onDownloaded() {
            // A fresh Check reads the install status again and routes to Downloaded.
            navigator().go(Check())
        }
    }

    class Downloaded : AppUpdateFlow() {
        override fun onUpdateAvailable() {
            if (navigator().current().isAvailable) {
                withUpdateView {
                    // The confirmation state is started before the ready prompt is shown.
                    this@Downloaded.start(ConfirmInstall())
                    showUpdateReady()
                }
            } else {
                complete()
            }
        }
    }

    class ConfirmInstall : AppUpdateFlow() {
        override fun onUpdateConfirmed() {
            restart()
        }

        override fun onUpdateDeclined() {
            markDeclined()
            complete()
        }
    }

    class Install : AppUpdateFlow() {
        var dismissed = false

        override fun onCheckStarted() {
            dismissed = true
        }

        override fun begin() {
            val task = updateManager().completeUpdate()
            val successListener = UpdateCompleteListener(this)
            val executor = UiExecutors.mainThread
            // Both listeners run on the main-thread executor, so their state changes happen on the
            // UI thread.
            task.addOnSuccessListener(executor, successListener)
            task.addOnFailureListener(executor, StateFailureListener(this, 2))
            withUpdateView {
                showInstalling()
            }
        }

        /**
         * A retry while installing ends the flow rather than starting the install again.
         */
        override fun onRetry() {
            complete()
        }
    }
}
