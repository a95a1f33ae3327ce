/*
 * Dismisses the dialog, whichever button was pressed; INSTANCE is one shared listener.
 */
package app.core

import android.content.DialogInterface

/** Closes the dialog. */
class OkButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

    companion object {
        @JvmField
        val INSTANCE = OkButtonListener()
    }
}
