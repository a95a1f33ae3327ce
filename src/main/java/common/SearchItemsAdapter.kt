package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Rows of search queries (recent searches or suggestions). A tap on a row reports its query to
 * onItemClick; rows of itemType 0 (recent searches) also show an action button that reports the
 * query to onItemActionClick.
 */
class SearchItemsAdapter @Inject constructor() : RecyclerView.Adapter<SearchItemsAdapter.ViewHolder>() {

    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemType = 1

    var onItemClick: ((String) -> Unit)? = null

    var onItemActionClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val query = items[position]
        holder.binding.textViewQuery.text = query
        holder.binding.root.setOnClickListener { onItemClick?.invoke(query) }
        holder.binding.imageButtonAction.visibility = if (itemType == 0) View.VISIBLE else View.GONE
        holder.binding.imageButtonAction.setOnClickListener { onItemActionClick?.invoke(query) }
    }

    class ViewHolder(val binding: ItemSearchQueryBinding) : RecyclerView.ViewHolder(binding.root)
}
