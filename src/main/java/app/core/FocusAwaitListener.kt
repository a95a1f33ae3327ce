/*
 * Waits for the view's window to gain focus, then unregisters itself and, if the view holds focus,
 * posts a request to show the soft keyboard for it.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class FocusAwaitListener(val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val vto = view.viewTreeObserver
            // Unregistering on the first focus gain limits the keyboard request to one attempt;
            // focus-loss events are ignored.
            vto.removeOnWindowFocusChangeListener(this)
            if (view.isFocused) {
                view.post {
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

}
