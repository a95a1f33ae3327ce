/*
 * Passes an Event<Unit> change to the activity, calling handleAction() only when
 * getContentIfNotHandled returns non-null content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentNewObserver(private val activity: ShopDepartmentNewActivity) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let { activity.handleAction() }
    }
}
