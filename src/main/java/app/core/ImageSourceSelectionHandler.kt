/*
 * Handles a choice made in the image source dialog. For the two known ids, it dismisses the
 * dialog, records the id on the picker and starts picking with the request code for that id.
 */
package app.core

import app.core.AttachPhotoHelper as ImagePicker
import app.core.ReplacementBottomSheet as ImageSourceDialog

class ImageSourceSelectionHandler(private val picker: ImagePicker) : ImageSourceDialog.SourceListener {
    override fun onSourceSelected(id: String) {
        // Request code for the chosen image source
        val code = when (id) {
            "take_photo" -> 10
            "choose_from_gallery" -> 22
            else -> null
        }
        // Any other id does nothing, and the dialog stays open.
        if (code != null) {
            (picker.dialog.value as ImageSourceDialog).dismiss()
            picker.selectedId = id
            if (id == "take_photo") {
                picker.pickImage(code)
            } else if (id == "choose_from_gallery") {
                picker.pickImage(code)
            }
        }
    }
}
