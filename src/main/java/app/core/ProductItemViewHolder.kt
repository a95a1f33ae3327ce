package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Product

/**
 * Holds the item binding and a click callback that takes a Product.
 */
class ProductItemViewHolder(val binding: ProductItemBinding, val onItemClick: (Product) -> Unit) : RecyclerView.ViewHolder(binding.root)
