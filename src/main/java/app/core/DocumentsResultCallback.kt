package app.core

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/** The documents chosen in the picker ([FilePickerHelper.documentLauncher]): described and handed to the waiting pick; none chosen cancels it. */
class DocumentsResultCallback(private val helper: FilePickerHelper, val requestCode: Int) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        if (result.isEmpty()) {
            helper.cancelPending()
            return
        }
        helper.completePendingFiles(ArrayList(result.map { helper.getFileInfo(helper.activity, it) }))
    }
}
