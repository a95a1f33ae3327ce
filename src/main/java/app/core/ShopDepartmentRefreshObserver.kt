/*
 * Refreshes the shop department screen with the argument 3 whenever a SingleUseValue arrives whose
 * content has not yet been handled. A null result from contentIfNotHandled skips the refresh.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentRefreshObserver<T>(private val activity: ShopDepartmentActivity) : Observer<T> {
    override fun onChanged(data: T) {
        (data as SingleUseValue<Unit?>).contentIfNotHandled()?.run {
            activity.refresh(3)
        }
    }
}
