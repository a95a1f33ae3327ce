package app.core

import androidx.recyclerview.widget.RecyclerView

/** Holds one status header row of the order's items list. */
class BindedStatusHolder(val binding: ItemOrderStatusGroupBinding) : RecyclerView.ViewHolder(binding.root)
