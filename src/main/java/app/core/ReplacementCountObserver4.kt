/*
 * Selects tab 3 on the activity when a ConsumableEvent gives a non-null consume() result.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

internal class ReplacementCountObserver4<T>(
    private val activity: ReplacementCountActivity
) : Observer<T> {
    /**
     * A value that is not a ConsumableEvent throws ClassCastException on the cast.
     */
    override fun onChanged(t: T) {
        (t as ConsumableEvent<*>).consume() ?: return
        activity.selectTab(TAB_INDEX)
    }

    private companion object {
        private const val TAB_INDEX = 3
    }
}
