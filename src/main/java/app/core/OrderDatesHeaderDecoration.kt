/*
 * Draws a pinned month header over the top of the order history list. onDrawOver inflates and
 * measures the header once, then finds the child lying under the header's bottom edge. bindHeader
 * fills in the month and sum from the nearest month item above that child. When the child is
 * itself a month item, the header is drawn shifted up, so the incoming month appears to push it
 * off.
 */
package app.core

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

class OrderDatesHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Inflated on the first onDrawOver and reused after that; height keeps its measured height,
     * which serves as the boundary line.
     */
    var headerView: View? = null
    var height: Int = 0

    fun bindHeader(position: Int, parent: RecyclerView) {
        // The adapter must be an OrderHistoryAdapter. The search starts at position - 1, so at
        // position 0 the range is empty and both texts become null.
        val adapter = parent.adapter as OrderHistoryAdapter
        // Nearest month header (view type 1) above the given position
        val listItem: MonthlyTotals? = (0..position - 1).reversed().find { idx ->
            adapter.getItemViewType(idx) == 1
        }?.let {
            (adapter.items[it] as OrderListItem.Month).data
        }
        headerView?.findViewById<TextView>(R.id.textViewMonth)?.text = listItem?.month
        headerView?.findViewById<TextView>(R.id.textViewSum)?.let {
            it.text = listItem?.sum?.let { sum -> PriceFormatter.format(sum, parent.context) }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_dates, parent, false)
            // The width is fixed to the list and the height is left free, so the header takes its
            // content height; layout must run before draw.
            headerView?.measure(View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED)
            height = headerView?.measuredHeight ?: 0
            headerView?.layout(0, 0, headerView?.measuredWidth ?: 0, headerView?.measuredHeight ?: 0)
        }

        val child = (0 until parent.childCount).asSequence().map { parent.getChildAt(it) }.find {
            // Picks the child with top <= height < bottom. For example, with height 80, a child
            // from 40 to 120 matches.
            it.bottom > height && it.top <= height
        }

        if (child != null) {
            val pos = parent.getChildAdapterPosition(child)
            val typeOfChild = parent.adapter?.getItemViewType(parent.getChildAdapterPosition(child))
            // A month header reaching the pinned header pushes it up
            if (typeOfChild == 1) {
                c.save()
                // For example, a child top of 30 with height 80 gives a shift of -50; save and
                // restore keep this shift away from later drawing.
                c.translate(0f, child.top.toFloat() - height.toFloat())
                bindHeader(pos, parent)
                headerView?.draw(c)
                c.restore()
            } else {
                bindHeader(pos, parent)
                headerView?.draw(c)
            }
        }
    }
}
