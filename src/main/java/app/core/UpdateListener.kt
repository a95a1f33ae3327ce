package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Receives the result of the update check and starts the matching update flow
 */
interface UpdateListener {
    /** Immediate update flow */
    fun startUpdateFlow(appUpdateManager: AppUpdateManager, settings: AppUpdateInfo)

    /** Flexible update flow */
    fun startAlternateUpdateFlow(appUpdateManager: AppUpdateManager, settings: AppUpdateInfo)

    fun onUpdateCheckFailed(e: Throwable)
}
