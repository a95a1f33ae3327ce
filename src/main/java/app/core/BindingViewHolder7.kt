/*
 * Holds a HolderItemBinding and hands its root view to RecyclerView.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder7(val binding: HolderItemBinding) : RecyclerView.ViewHolder(binding.root)
