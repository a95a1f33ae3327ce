/*
 * RecyclerView holder keeping a header binding; its root is the item view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder8(val binding: ItemProductProblemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
