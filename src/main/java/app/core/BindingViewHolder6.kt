package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemCartReductionProgressBinding

/**
 * Uses binding.root as the item view and keeps binding on the holder.
 */
class BindingViewHolder6(@JvmField val binding: ItemCartReductionProgressBinding) : RecyclerView.ViewHolder(binding.root)
