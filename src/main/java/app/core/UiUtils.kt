package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object UiUtils {
    /** Hides the soft keyboard shown for the view. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
