package app.core

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.cynetro.tons.ui.views.ViewAddToCart

/**
 * The keyboard's done action on the amount field closes the keyboard and leaves the field; the
 * typed amount itself is applied by the text watcher.
 */
class AmountEditorActionListener(private val cart: ViewAddToCart) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        UiUtils.hideKeyboard(cart.context, v)
        v.clearFocus()
        return true
    }
}
