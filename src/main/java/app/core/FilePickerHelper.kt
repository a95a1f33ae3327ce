/*
 * Holds activity result launchers for picking documents, taking photos, starting a camera intent
 * and asking for permissions. Callers await the CompletableDeferred fields, which the result
 * callbacks complete. Each deferred is replaced after use, so the next request gets a fresh one.
 * getFileInfo reads a content Uri's display name and size and guesses its MIME type from the name.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.net.URLConnection

class FilePickerHelper(val activity: AppCompatActivity) {

    var pendingPicks: CompletableDeferred<List<PickedItem>> = CompletableDeferred()
    var pendingUri: Uri? = null
    var pendingFiles: CompletableDeferred<List<FileInfo>> =
        CompletableDeferred()

    /**
     * All launchers are registered in field initializers, so the helper must be built before the
     * activity reaches STARTED, as registerForActivityResult requires.
     */
    val documentLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), DocumentsResultCallback(this, 6))

    val cameraLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))

    val photoLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture(), PhotoResultCallback(this))

    /** The answers to the permissions asked for last (each permission and whether it was granted); replaced after each. */
    var resultChannel: CompletableDeferred<Map<String, Boolean>> = CompletableDeferred()

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionsResultCallback(this))

    fun getFileInfo(activity: Activity, uri: Uri): FileInfo {
        val resolver = activity.contentResolver
        // A null cursor gives an empty name and a size of 0.
        val c = resolver.query(uri, null, null, null, null)
        val name: String
        val size: Long
        try {
            // Only the first row is read.
            c?.moveToFirst()

            name = c?.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)).orEmpty()
            size = c?.getLong(c.getColumnIndex(OpenableColumns.SIZE)) ?: 0
        } finally {
            c?.close()
        }

        // guessContentTypeFromName returns null when the name has no known type, so mime may be
        // null.
        val mime = URLConnection.guessContentTypeFromName(FileUtils.getName(File(name)))
        return FileInfo(uri.toString(), name, size, mime)
    }
    fun completePendingFiles(files: ArrayList<FileInfo>) {
        // Completes the current waiter, then swaps in a new deferred so that a later pick does not
        // see this result.
        pendingFiles.complete(files)
        pendingFiles = CompletableDeferred()
    }

    fun cancelPending() {
        // Cancels only deferreds that are still waiting, then replaces both. pendingUri and
        // resultChannel are left as they are.
        if (pendingPicks.isActive) {
            pendingPicks.cancel()
        }
        pendingPicks = CompletableDeferred()

        if (pendingFiles.isActive) {
            pendingFiles.cancel()
        }
        pendingFiles = CompletableDeferred()
    }
}
