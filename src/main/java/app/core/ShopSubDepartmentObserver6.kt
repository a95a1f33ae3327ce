/*
 * Calls the activity's handleResult with 4 once per event; already-handled events, whose content
 * comes back null, are ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentObserver6(private val activity: ShopSubDepartmentActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            activity.handleResult(4)
        }
    }
}
