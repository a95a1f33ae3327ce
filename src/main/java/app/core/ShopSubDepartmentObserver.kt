/*
 * On each new list of special-project chips, rebinds the two empty-state buttons to a fresh click
 * handler and hands the list to the activity's view model.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentObserver<T>(private val activity: ShopSubDepartmentActivity) : Observer<List<SpecialProjectChip>> {
    override fun onChanged(specialProjects: List<SpecialProjectChip>) {
        // A new handler is built on every update, and setOnClickListener replaces the earlier
        // listeners rather than adding to them.
        val clickListener = EmptySubDepartmentClickHandler(activity)
        activity.binding().specialMiss.view.setOnClickListener { clickListener.onClickSpecialMiss(it) }
        activity.binding().otherCategories.view.setOnClickListener { clickListener.onClickOtherCategories(it) }
        activity.viewModel().setItems(specialProjects)
    }
}
