/*
 * Row view holder for RecyclerView built around the product problem status binding.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemProductProblemStatusBinding

class BindingViewHolder(val binding: ItemProductProblemStatusBinding) : RecyclerView.ViewHolder(binding.root)
