/*
 * Adapts the activity lifecycle callbacks to a single lambda: only activity creation is forwarded,
 * with the saved state bundle dropped, and every other callback does nothing.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleAdapter(val activityCreated: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  /**
   * Runs on each activity creation, whether or not a saved state bundle exists.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activityCreated(activity)
  }

  override fun onActivityResumed(activity: Activity) {
  }
}
