/*
 * Shows the toolbar's call action only while the observed status is a non-blank string, and saves
 * that status on the activity.
 */
package app.core

import com.google.android.material.appbar.MaterialToolbar
import com.tons.consumer.R
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class CallActionVisibilityObserver<T>(
    private val activity: ItemsInOrderActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value other than a String or null fails this cast.
        activity.lastStatus = t as String?
        (activity.binding.toolbarLayout.toolbar as MaterialToolbar)
            .menu
            .findItem(R.id.action_call)
            .isVisible = !activity.lastStatus.isNullOrBlank()
    }
}
