/*
 * Hosts a horizontally scrolling list of store-front filter tags inside one RecyclerView row. The
 * nested list's layout manager and adapter are set up once, when the holder is built. The adapter
 * gets a FilterTagClickHandler that wraps this holder, whose onTagClick and onClearClick are
 * public.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

class FilterTagsViewHolder(
    val binding: FilterTagsBinding,
    val onTagClick: (StoreFrontFilterTag) -> Unit,
    val onClearClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var adapter: StoreFrontFilterTagAdapter

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        adapter = StoreFrontFilterTagAdapter(FilterTagClickHandler(this))
        // The nested list's own size does not depend on its adapter's contents.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val VIEW_TYPE_TAG = 0
    }
}
