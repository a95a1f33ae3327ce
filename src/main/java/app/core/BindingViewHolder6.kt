package app.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Uses layout.containerView as the item view and keeps layout on the holder.
 */
class BindingViewHolder6(@JvmField val layout: LayoutHolder) : RecyclerView.ViewHolder(layout.containerView)
