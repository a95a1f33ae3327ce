package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Decides whether an update flow may go on
 */
interface UpdateFlowBreaker {
    val isAvailable: Boolean

    fun request(info: AppUpdateInfo): Boolean
}
