package ru.cynetro.tons.ui.shopdepartmentnew

import androidx.recyclerview.widget.GridLayoutManager
import com.tons.consumer.R

class ProductSpanSizeLookup(private val activity: ShopDepartmentNewActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // A position of -1 and an empty adapter both get one span.
        if (position == -1) return 1
        if (activity.productsAdapter.itemCount == 0) return 1
        return when (activity.productsAdapter.getItemViewType(position)) {
            // A product takes one span and the progress footer takes two.
            R.layout.item_product_new -> 1
            R.layout.item_progress_footer -> 2
            else -> 0
        }
    }
}
