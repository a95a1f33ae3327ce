package ru.cynetro.tons.ui.shopdepartmentnew

import androidx.recyclerview.widget.GridLayoutManager

class ProductSpanSizeLookup(private val activity: ShopDepartmentNewActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // A position of -1 and an empty adapter both get one span.
        if (position == -1) return 1
        if (activity.productListAdapter().itemCount == 0) return 1
        return when (activity.productListAdapter().getItemViewType(position)) {
            // A product (type 1) takes one span and the trailing "view more" item (type 2) takes two.
            1 -> 1
            2 -> 2
            else -> 0
        }
    }
}
