package app.core

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** What the camera app handed back ([FilePickerHelper.cameraLauncher]): its picture goes to the waiting pick; anything else cancels it. */
class CameraResultCallback(private val helper: FilePickerHelper) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            helper.cancelPending()
            return
        }
        helper.pendingPicks.complete(listOf(PickedItem(uri)))
        helper.pendingPicks = kotlinx.coroutines.CompletableDeferred()
    }
}
