/*
 * For each list model, this switches the activity to state 2 and shows the filters panel unless
 * filtersHidden is true. It then passes hasMore to the paging logic, updates the adapter with the
 * list and sets the progress view to state 0.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class SubDepartmentObserver<T>(private val activity: ShopSubDepartmentActivity) : Observer<T> {
    override fun onChanged(eventIn: T) {
        val model = eventIn as ListUIModel<StoreByDepartment>
        activity.setState(2)
        activity.viewBinding().viewFiltersPanel.root.visibility = when (activity.filtersHidden) {
            false -> View.VISIBLE
            else -> View.GONE
        }
        activity.setHasMore(model.hasMore)
        activity.adapter().update(model.list)
        activity.viewBinding().progress.setState(0)
    }
}
