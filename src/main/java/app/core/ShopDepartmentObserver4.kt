/*
 * Calls the shop department activity's handleAction(1) on every Event change, without reading the
 * event's content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentObserver4(private val activity: ShopDepartmentActivity) : Observer<Event<*>> {
    override fun onChanged(it: Event<*>) {
        activity.handleAction(1)
    }
}
