/*
 * A list item whose data is the items-in-order title string resource.
 */
package app.core

import com.tons.consumer.R

class ItemsInOrderHeader(dp: Int) : CreditItemSource {

    override val data: Any get() {
        return R.string.items_in_order_title
    }

    override val viewType: Int get() {
        return 2
    }
}
