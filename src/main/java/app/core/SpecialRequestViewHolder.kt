package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemOrderProductBinding

/** Holds one special-request row of the order's items list, drawn in the product row layout. */
class SpecialRequestViewHolder(val binding: ItemOrderProductBinding) : RecyclerView.ViewHolder(binding.root)
