/*
 * On each Unit event not yet handled, switches the ShopDepartmentActivity to tab 3. An already
 * handled event changes nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentObserver6<T>(
    private val activity: ShopDepartmentActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val event = (value as Event<Unit>).getContentIfNotHandled()
        if (event != null) {
            activity.selectTab(3)
        }
    }
}
