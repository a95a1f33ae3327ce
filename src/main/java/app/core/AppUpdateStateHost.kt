package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * What update states read from and do with the state machine that runs them
 */
interface AppUpdateStateHost {
    fun info(): AppUpdateInfo
    fun updateManager(): AppUpdateManager
    fun setState(value: UpdateState)
    fun flowBreaker(): UpdateFlowBreaker
    fun view(): UpdateView
}
