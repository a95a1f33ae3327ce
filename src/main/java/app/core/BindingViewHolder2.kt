/*
 * Wraps the binding of an order-status group item; its root view becomes the holder's item view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(val binding: ItemOrderStatusGroupBinding) : RecyclerView.ViewHolder(binding.root)
