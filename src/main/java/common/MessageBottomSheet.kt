package common

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet with a message and one action (DispatchingClickListener's default kind): the action
 * runs [onCancel] and closes the sheet. (The chat's app.core.MessageBottomSheet, which does the same
 * for its rendered state, is left out of the build.)
 */
class MessageBottomSheet(context: Context) : BottomSheetDialog(context) {
    var onCancel: () -> Unit = {}

    companion object {
        fun handleClick(sheet: MessageBottomSheet, v: View) {
            sheet.onCancel()
            sheet.dismiss()
        }
    }
}
