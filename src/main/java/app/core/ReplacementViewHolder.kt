package app.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemOrderReplacementBinding

/**
 * Holds one row that shows a requested product beside the grocer's replacement awaiting approval.
 */
class ReplacementViewHolder(
    val listener: OrderListAdapter.OrderItemListener?,
    val binding: ItemOrderReplacementBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Corner radius of the two product pictures, in pixels. */
    val cornerRadius: Int = 8.dpToPx()

    fun context(): Context = binding.root.context
}
