/*
 * Handles a one-shot search event. It clears the results, resets the search state, shows the
 * sorting bar only while the filters panel is hidden, hides the loading shimmer and marks the
 * search as completed.
 */
package app.core

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import ru.cynetro.tons.ui.search.SearchActivity

class SearchResultsObserver<T>(private val activity: SearchActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        // Nothing happens unless take() returns non-null.
        value.take()?.let {
            activity.adapter?.clearItems()
            activity.resetSearchState()
            with(activity.binding) {
                // The sorting bar and the filters panel are never shown together.
                viewLoading.filterSorting.root.visibility = if (viewFiltersPanel.root.isVisible) View.GONE else View.VISIBLE
                (viewLoading.root as ShimmerFrameLayout).hideLoading()
            }
            activity.searchCompleted = true
        }
    }
}
