/*
 * On each unhandled Event, it refreshes the activity's view model and then shows progress state 1.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentObserver3<T>(
    private val activity: ShopSubDepartmentActivity
) : Observer<T?> {
    override fun onChanged(it: T?) {
        // The value must be a non-null Event, or the cast throws.
        if ((it as Event<*>).getContentIfNotHandled() != null) {
            activity.viewModel.refresh()
            activity.showProgress(1)
        }
    }
}
