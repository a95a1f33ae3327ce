package app.core

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * On a view that was not interactive when the screen set it up, a tap runs onTap (the credit
 * summary) and is consumed; an interactive view handles its touches itself.
 */
class RefundTouchListener(private val interactive: Boolean, private val onTap: () -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (interactive) return false
        if (event?.action == MotionEvent.ACTION_UP) onTap()
        return true
    }
}
