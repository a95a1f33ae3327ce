/*
 * Filters the fragment's store list by specialization text and rebuilds the store section of its
 * concatenated adapter. Calls made during layout or scrolling, or before any store data exists, do
 * nothing.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class SpecializationFilter(
    private val fragment: ListOfStoresFragment
) : (String, Int) -> Unit {

    override fun invoke(specialization: String, index: Int) {
        if (fragment.binding.recyclerView.isComputingLayout ||
            fragment.binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
        ) {
            return
        }
        val storesData = fragment.storesData ?: return
        val adapter = fragment.storesAdapter
        var store = storesData.stores
        if (store.isEmpty()) {
            // An empty list becomes one placeholder ShopUIModel, which the filter below may then
            // drop.
            store = listOf(ShopUIModel())
        }
        val filtered = store.filter { it.specialization?.contains(specialization) == true }
        // If nothing matches, the full list is shown instead of an empty section.
        adapter.items = if (filtered.isNotEmpty()) filtered else store
        // Re-add the stores adapter so its section is rebuilt with the new items
        fragment.concatAdapter.removeAdapter(fragment.storesAdapter)
        fragment.concatAdapter.addAdapter(fragment.storesAdapter)
    }
}
