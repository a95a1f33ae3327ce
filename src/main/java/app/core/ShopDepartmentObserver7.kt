/*
 * Calls the shop department activity's handleResult with 4, once for each event that has not been
 * handled yet.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentObserver7(val activity: ShopDepartmentActivity) : Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            activity.handleResult(4)
        }
    }
}
