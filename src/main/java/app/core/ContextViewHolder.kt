package app.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class ContextViewHolder(
    val listener: OrderListAdapter.Listener,
    val binding: ViewReplacementBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Lazy: resolved once from the root view on first access.
     */
    val context: Context by lazy { binding.root.context }
}
