/*
 * Tells the product grid how many columns each item spans, chosen by the item's view type in the
 * activity's adapter.
 */
package ru.cynetro.tons.ui.shopsubdepartment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

class ShopSubDepartmentSpanSizeLookup(val activity: ShopSubDepartmentActivity): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With no valid position or no items yet, one span is returned without asking the adapter
        // for a view type.
        if (position == RecyclerView.NO_POSITION || activity.adapter.itemCount == 0) return 1
        return when (activity.adapter.getItemViewType(position)) {
            R.layout.item_product_new -> 1
            R.layout.item_progress_footer -> 2
            else -> 0
        }
    }
}
