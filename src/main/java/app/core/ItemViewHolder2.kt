/*
 * Wraps a CreditSummaryBinding and gives its root view to RecyclerView as the item view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(val binding: CreditSummaryBinding) : RecyclerView.ViewHolder(binding.root)
