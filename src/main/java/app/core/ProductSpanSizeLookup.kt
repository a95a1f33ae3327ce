/*
 * Gives span widths for the favorites grid, chosen by the adapter's view type at each position.
 */
package app.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

class ProductSpanSizeLookup(private val fragment: FavoritesFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val singleSpan = 1
        val doubleSpan = 2

        // NO_POSITION is given a single span without asking the adapter for a view type.
        if (position == RecyclerView.NO_POSITION) {
            return singleSpan
        }

        return when (fragment.adapter().getItemViewType(position)) {
            // Footer and title rows take two spans, and product items take one.
            R.layout.item_progress_footer -> doubleSpan
            R.layout.item_favorite_title -> doubleSpan
            R.layout.item_product_new -> singleSpan
            else -> 0
        }
    }
}
