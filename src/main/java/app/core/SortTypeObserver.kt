/*
 * When a sort type arrives, updates the sort label, stores the type in the activity's filters,
 * reapplies the filters with the current search query and calls showLoading(false).
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class SortTypeObserver<T>(private val activity: ShopDepartmentNewActivity) : Observer<T> {
    override fun onChanged(content: T) {
        (content as SortType).let {
            val sortType = content
            with(activity) {
                binding.sortSelector.sortLabel.setText(sortType.strRes)
                // filters is replaced before applyFilters so the view model receives the new sort
                // type.
                filters = filters.copy(sortType = sortType)
                viewModel.applyFilters(filters, searchQuery)
                showLoading(false)
            }
        }
    }
}
