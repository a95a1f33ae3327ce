package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemOrderStoreBinding

/** Holds the store-name row at the top of the order's items list. */
class StoreViewHolder(val binding: ItemOrderStoreBinding) : RecyclerView.ViewHolder(binding.root)
