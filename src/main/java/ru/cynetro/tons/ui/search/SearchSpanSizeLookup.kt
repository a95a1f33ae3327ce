/*
 * Sets how many grid spans each search list item takes, chosen by the adapter's view type: a
 * product takes one span, and the progress footer and the special-request view take two.
 */
package ru.cynetro.tons.ui.search

import androidx.recyclerview.widget.GridLayoutManager

import com.tons.consumer.R

class SearchSpanSizeLookup(private val activity: SearchActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Position -1 or an empty adapter gets one span, so the adapter is never asked for a view
        // type.
        if (position == -1 || activity.provideAdapter().itemCount == 0) {
            return 1
        }
        return when (activity.provideAdapter().getItemViewType(position)) {
            R.layout.item_product_new -> 1
            R.layout.item_progress_footer -> 2
            R.layout.view_add_special_request -> 2
            else -> 0
        }
    }
}
