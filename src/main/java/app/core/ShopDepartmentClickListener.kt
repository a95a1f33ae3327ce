/*
 * Click callback that ignores the clicked view and opens the department through the activity.
 */
package app.core

import android.view.View
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentClickListener(val activity: ShopDepartmentActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        run {
            activity.openDepartment()
        }
    }
}
