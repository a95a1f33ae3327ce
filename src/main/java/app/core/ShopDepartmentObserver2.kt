/*
 * Switches ShopDepartmentNewActivity to state 1 the first time each Event is delivered; events
 * already handled are ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentObserver2<T>(val activity: ShopDepartmentNewActivity): Observer<T> {
    override fun onChanged(event: T) {
        (event as Event<Unit>).getContentIfNotHandled()?.let {
            activity.setState(1)
        }
    }

}
