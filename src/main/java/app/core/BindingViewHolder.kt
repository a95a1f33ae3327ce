package app.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes the binding so bind code reaches its views directly.
 */
class BindingViewHolder(val binding: ProblemStatusBinding) : RecyclerView.ViewHolder(binding.root)
