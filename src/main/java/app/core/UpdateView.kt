package app.core

import android.app.Activity

/**
 * Screen that shows the in-app update flow to the user
 */
interface UpdateView {
    fun onUpdateFinished()
    fun onUpdateDownloaded()
    fun onUpdateSkipped()
    fun onNewUpdateAvailable()
    fun onUpdateFailed(e: Throwable)
    fun onUpdateFlowStarted()
    fun onUpdateFlowResumed()
    fun hostActivity(): Activity
}
