package app.core

import androidx.activity.result.ActivityResultCallback

/** A photo taken into [FilePickerHelper.pendingUri] ([FilePickerHelper.photoLauncher]): handed to the waiting pick as a file; none taken cancels it. */
class PhotoResultCallback(private val helper: FilePickerHelper) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val uri = helper.pendingUri
        if (result != true || uri == null) {
            helper.cancelPending()
            return
        }
        helper.completePendingFiles(arrayListOf(helper.getFileInfo(helper.activity, uri)))
    }
}
