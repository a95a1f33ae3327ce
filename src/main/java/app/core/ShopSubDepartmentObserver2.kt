/*
 * Observer that tells the sub-department screen its content is ready whenever an Event carries
 * non-null content. The content itself is not used, and a non-Event value fails the cast.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentObserver2<T>(
    private val activity: ShopSubDepartmentActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if ((value as Event<*>).asValue() != null) {
            activity.onContentReady()
        }
    }
}
