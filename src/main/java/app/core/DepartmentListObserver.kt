/*
 * Hands each department list the observer receives straight to the activity's setDepartments,
 * unchanged.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class DepartmentListObserver<T>(private val activity: ShopDepartmentNewActivity): Observer<List<ShopDepartment>> {

    override fun onChanged(departments: List<ShopDepartment>) {
        activity.setDepartments(departments)
    }
}
