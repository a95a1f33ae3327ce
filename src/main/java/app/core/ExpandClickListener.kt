package app.core

import android.view.View
import ru.cynetro.tons.data.model.OrderItem

/**
 * Tap on a product row's expand button: opens the row's problem picker and records the row as
 * selected, so a rebind keeps it open.
 */
class ExpandClickListener(private val holder: ProblemItemViewHolder, private val item: OrderItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.buttonExpand.hide()
        holder.showCopyIcon(holder.shouldAnimate)
        holder.listener.onSelectionAdded(item.grocerItem?.id)
    }
}
