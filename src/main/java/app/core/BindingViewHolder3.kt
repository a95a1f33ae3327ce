/*
 * Holds a CreditBinding and passes its root view to RecyclerView as the item view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder3(val binding: CreditBinding) : RecyclerView.ViewHolder(binding.root)
