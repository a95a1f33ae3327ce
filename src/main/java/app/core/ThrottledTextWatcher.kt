/*
 * Passes on a text change only after a quiet gap longer than the threshold.
 */
package app.core

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import kotlin.math.abs

internal abstract class ThrottledTextWatcher(private val threshold: Long) : TextWatcher {

    private var lastTime: Long? = null

    abstract fun onThrottledTextChanged(editable: Editable?)

    override fun afterTextChanged(s: Editable?) {
        val lastTime = this.lastTime
        val nowTime = SystemClock.uptimeMillis()
        // The time is stored on every change, even skipped ones. With a threshold of 500, changes
        // at 0, 300, 700 and 1300 fire only at 0 and 1300.
        this.lastTime = nowTime
        if (lastTime == null || abs(nowTime - lastTime) > threshold) {
            onThrottledTextChanged(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
