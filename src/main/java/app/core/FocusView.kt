package app.core

import android.view.View
import android.widget.TextView

/** Whether a form field's view is answered. */
object FocusView {
    /**
     * A text field is answered when it holds text other than blanks; other views need nothing.
     * The form's callers ask without showing an error (showError false); none is shown either way.
     */
    @JvmStatic
    fun isFocusable(view: View, showError: Boolean): Boolean =
        (view as? TextView)?.text?.isNotBlank() ?: true
}
