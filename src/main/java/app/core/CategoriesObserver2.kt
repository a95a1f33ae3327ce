/*
 * Rebuilds the store front list each time the model changes. It sets loading state 2, resets the
 * adapter's holder, builds the rows in a fixed order, then replaces all adapter items and redraws
 * the whole list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.domain.model.StoreFrontCategory

class CategoriesObserver2(private val fragment: StoreFrontFragment) : Observer<StoreFrontModel> {
    override fun onChanged(model: StoreFrontModel) = model.let { state ->

        fragment.setLoadingState(2)

        fragment.storeFrontAdapter.let { adapter ->
            adapter.holder.reset()
            val rows = ArrayList<StoreFrontCategory?>()
            var headerCount = 0
            // With categories the rows are [categories header, null, banners, items...] and
            // headerCount is 1; without them the null row sits at index 0 and headerCount is 0.
            if (state.categories.isEmpty() == false) {
                rows.add(StoreFrontCategory(categories = state.categories))
                headerCount = 1
            }
            adapter.headerCount = headerCount
            // Empty row placed right after the optional categories header
            rows.add(headerCount, null)
            if (state.banners.isEmpty() == false) {
                rows.add(StoreFrontCategory(banners = state.banners))
            }
            if (state.items.isEmpty() == false) {
                rows.addAll(state.items)
            }

            val items = rows.toList()
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
        }
    }
}
