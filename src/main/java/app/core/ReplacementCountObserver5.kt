/*
 * Closes the replacement count screen with result 3 when a one-shot signal is observed.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver5<T>(
    @JvmField val activity: ReplacementCountActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val singleUse = value as SingleUseValue<Unit>
        // Only a non-null take() result closes the screen; the content of the value is not read.
        val content = singleUse.take()
        if (content != null) {
            ReplacementCountActivity.REQUEST_CODE
            activity.closeWithResult(3)
        }
    }
}
