package app.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Passes the launcher's result on with the request code startForResult saved
 */
class ActivityResultForwarder(private val activity: AppUpdateBaseActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.dispatchActivityResult(result.data, activity.activityResultCode, result.resultCode)
    }
}
