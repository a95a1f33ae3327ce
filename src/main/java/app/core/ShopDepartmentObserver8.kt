/*
 * Observer that unwraps an Event and shows its content as a message on the department screen.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentObserver8<T>(
    private val activity: ShopDepartmentActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as Event<*>).asValue()?.let { message ->
            activity.showMessage(message as String)
        }
    }
}
