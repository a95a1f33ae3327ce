/*
 * Switches the shop department activity to state 3 each time an event with non-null content
 * arrives.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentObserver5<T>(@JvmField val activity: ShopDepartmentActivity) : Observer<Event<Unit>> {
    override fun onChanged(t: Event<Unit>) {
        if (t.getContent() != null) {
            activity.showState(3)
        }
    }
}
