/*
 * View holder that keeps the product item binding and an optional, nullable product click
 * callback.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ItemProductBinding

class ProductItemViewHolder(val binding: ItemProductBinding, val onItemClick: ((Product) -> Unit)?) : RecyclerView.ViewHolder(binding.root)
