/*
 * Holds one category row: a horizontal nested RecyclerView whose CategoryAdapter is built in init
 * and passes taps on its items to onCategoryClick.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.databinding.ItemCategoryBinding

class CategoryViewHolder(
    val binding: ItemCategoryBinding,
    val onHeaderClick: () -> Unit,
    val onCategoryClick: (category: CategoryV3) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in init, so it is set before any caller can read it.
     */
    lateinit var adapter: CategoryAdapter

    init {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = CategoryAdapter(onCategoryClick)
            // Tells RecyclerView that adapter changes never resize the list itself.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
    }
}
