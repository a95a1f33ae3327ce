/*
 * Click listener that dismisses its AlertDialog, whatever view was clicked.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
