package app.core

import android.view.View
import androidx.appcompat.app.Affenpinscher

/**
 * Dismisses the given dialog whichever view was clicked.
 */
class DialogDismissListener(private val dialog: Affenpinscher) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
