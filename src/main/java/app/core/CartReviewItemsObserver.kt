/*
 * Replaces the review screen adapter's items with each emitted list and redraws the whole list;
 * nothing happens while the activity has no adapter.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewItemsObserver(private val activity: CartReviewActivity) : Observer<List<LineItem>> {

    override fun onChanged(items: List<LineItem>) {
        activity.adapter?.run {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
