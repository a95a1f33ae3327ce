package app.core

import android.content.DialogInterface

/** Closes the dialog and does nothing else. */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
