/*
 * Lets an activity attach a photo from the camera or the gallery. requestPermissions only shows a
 * bottom sheet with the two sources, and the picked source is held in action, which selectedId
 * also reads and writes. pickImage then checks permissions one at a time and, once all are
 * present, launchAction starts the camera or gallery activity for a result. Each call requests at
 * most one missing permission, so reaching launchAction takes a further call to
 * handlePermissionResult with the same code after the user answers.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tons.consumer.R
import java.io.File
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

class AttachPhotoHelper(
    val activity: Activity
) {
    /**
     * Menu item id of the chosen source; launchAction acts only on "take_photo" or
     * "choose_from_gallery", and null or any other value starts nothing.
     */
    var action: String? = null
    var photoFile: File? = null

    /**
     * Built once on first access; the item ids here are the exact strings launchAction compares
     * against, so they must stay in step.
     */
    val menu by lazy {
        ReplacementBottomSheet(
            activity,
            R.string.attach_photo_menu_title,
            arrayListOf(
                BottomSheetMenuItem(
                    "take_photo",
                    R.string.attach_photo_menu_take_photo,
                    R.drawable.ic_camera,
                    null
                ),
                BottomSheetMenuItem(
                    "choose_from_gallery",
                    R.string.attach_photo_menu_choose_gallery,
                    R.drawable.ic_gallery,
                    null
                )
            ),
            ImageSourceSelectionHandler(this)
        )
    }

    /** The photo menu, built on first use ([menu]). */
    val dialog: Lazy<ReplacementBottomSheet> = lazy { menu }

    /** The source picked from the menu: the action [launchAction] runs. */
    var selectedId: String?
        get() = action
        set(value) {
            action = value
        }

    /** Asks for what the picked source needs (camera and storage for 10, read storage for 22), then opens it. */
    fun pickImage(code: Int) = handlePermissionResult(code)

    /** Shown while a picked photo is prepared; the screen dismisses it once the file arrives. */
    val loadingDialog = lazy { ProgressDialog(activity) }

    /** Offers camera or gallery; permissions are asked once the user picks one. */
    fun requestPermissions() {
        menu.show()
    }

    /**
     * True only if the permission is already granted; denied and never-asked both read as false.
     */
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The user's answer comes back to the activity's permission-result callback under this same
     * request code.
     */
    fun requestCameraPermission(code: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), code)
    }

    fun requestReadStoragePermission(code: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), code)
    }

    fun requestWriteStoragePermission(code: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), code)
    }

    // Activity result codes: 211 for the camera, 212 for the gallery
    fun launchAction() {
        if (action == "take_photo") {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity is null when no app can take pictures; then nothing is launched and
            // the user gets no feedback.
            val takePictureIntentReady = takePictureIntent.resolveActivity(activity.packageManager)?.let {
                takePictureIntent
            }
            takePictureIntentReady?.let {
                // BaseActivity routes results through its own startForResult; any other activity
                // uses the platform call with the same code.
                if (activity is BaseActivity) {
                    activity.startForResult(211, it)
                } else {
                    activity.startActivityForResult(it, 211)
                }
            }
        } else if (action == "choose_from_gallery") {
            val pickFromGalleryIntent = Intent(Intent.ACTION_PICK)
            // Limits the picker to image MIME types.
            pickFromGalleryIntent.type = "image/*"
            if (activity is BaseActivity) {
                activity.startForResult(212, pickFromGalleryIntent)
            } else {
                activity.startActivityForResult(pickFromGalleryIntent, 212)
            }
        }
    }

    fun handlePermissionResult(requestCode: Int) {
        // Codes other than 10, 11, 12 and 22 are ignored.
        when (requestCode) {
            // Camera path checks camera, then write storage, then read storage, and requests only
            // the first one missing. For example, camera granted and write denied with code 11:
            // write storage is requested under 11 and the method returns.
            10, 11, 12 -> {
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    requestCameraPermission(requestCode)
                } else if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestWriteStoragePermission(requestCode)
                } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestReadStoragePermission(requestCode)
                } else {
                    launchAction()
                }
            }
            // Gallery path needs read storage only.
            22 -> {
                if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestReadStoragePermission(requestCode)
                } else {
                    launchAction()
                }
            }
        }
    }
}
