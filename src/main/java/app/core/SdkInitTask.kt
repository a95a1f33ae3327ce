/*
 * Runnable that sends one app event for an application ID through the SDK's custom-event call.
 * Every layer first checks the error tracker and returns early if this task is stopped.
 */
package app.core

import com.facebook.appevents.AppEvent as SdkEntry
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper as SdkCore

class SdkInitTask(
  private val applicationId: String,
  private val entry: SdkEntry
) : Runnable {

  // Each guarded layer reports its own failure; a failing report is handled by the enclosing layer.
  override fun run() {
    if (ErrorTracker.isStopped(this)) {
      return
    }
    try {
      if (ErrorTracker.isStopped(this)) {
        return
      }
      try {
        if (ErrorTracker.isStopped(this)) {
          return
        }
        try {
          // The single entry is wrapped in a one-element list for the batch call.
          val entries = listOf(entry)
          // The send is skipped when the tracker has stopped the SDK class, and a throw from it is
          // reported against that class rather than this task.
          if (!ErrorTracker.isStopped(SdkCore::class.java)) {
            try {
              SdkCore.sendCustomEvents(applicationId, entries)
            } catch (e: Throwable) {
              ErrorTracker.report(e, SdkCore::class.java)
            }
          }
        } catch (e: Throwable) {
          ErrorTracker.report(e, this)
        }
      } catch (e: Throwable) {
        ErrorTracker.report(e, this)
      }
    } catch (e: Throwable) {
      ErrorTracker.report(e, this)
    }
  }
}
