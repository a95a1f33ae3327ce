/*
 * Observes one-shot events and, when an event is consumed, switches the activity to its
 * empty-filters state. Loading, content, filter panel, error and plain empty views are hidden
 * first.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentNewObserver2<T>(
    private val activity: ShopDepartmentNewActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as Event<Unit>
        // The view changes happen only when consume returns a non-null value.
        event.consume()?.let {
            activity.binding.run {
                viewLoading.root.visibility = View.GONE
                recyclerViewContent.visibility = View.GONE
                viewFiltersPanel.root.visibility = View.GONE
                viewError.root.visibility = View.GONE
                viewEmpty.root.visibility = View.GONE
                viewEmptyFilters.root.visibility = View.VISIBLE
                // The go-back-to-filters button appears only when the filter categories list is
                // neither null nor empty; an empty list hides it.
                viewEmptyFilters.buttonGoBackToFilters.visibility =
                    if (activity.viewModel.filters.getFilterCategoriesList().isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }
}
