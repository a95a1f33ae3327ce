/*
 * Calls the activity's handleEvent once per Event whose content is not yet handled, ignoring the
 * content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class SubDepartmentObserver2<T>(private val activity: ShopSubDepartmentActivity) : Observer<T> {
    override fun onChanged(o1: T) {
        (o1 as Event<*>).getContentIfNotHandled()?.let { activity.handleEvent() }
    }
}
