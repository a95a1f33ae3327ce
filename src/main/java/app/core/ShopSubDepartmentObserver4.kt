/*
 * Shows each unhandled event's content as a message, then reloads the activity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentObserver4<T>(val activity: ShopSubDepartmentActivity) : Observer<Event<T>> {

    override fun onChanged(it: Event<T>) {
        val message = it.getContentIfNotHandled()
        if (message != null) {
            // Content that is not a String makes this cast throw ClassCastException.
            showMessage(activity, message as String)
            activity.reload()
        }
    }
}
