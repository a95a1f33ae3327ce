/*
 * Shows the sub-department content once for each event; an event that was already handled is
 * ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

internal class ShopSubDepartmentObserver5<T>(private val activity: ShopSubDepartmentActivity) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled() ?: return
        activity.showContent()
    }
}
