package app.core

import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CompletableDeferred

/** The user's answers to the permissions asked ([FilePickerHelper.permissionLauncher]): handed to the waiting ask. */
class PermissionsResultCallback(private val helper: FilePickerHelper) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        helper.resultChannel.complete(result)
        helper.resultChannel = CompletableDeferred()
    }
}
