package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Never breaks the flow; how often the check runs is limited by UpdateTimestampTracker.
 */
object AlwaysOnFlowBreaker : UpdateFlowBreaker {
    override val isAvailable: Boolean = true

    override fun request(info: AppUpdateInfo): Boolean = true
}
