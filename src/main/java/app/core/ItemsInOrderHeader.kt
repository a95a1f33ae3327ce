package app.core

import com.tons.consumer.R

class ItemsInOrderHeader(dp: Int) : CreditItemSource {

    /**
     * Returns a string resource id, not text, so callers must resolve it.
     */
    override fun title(): Any {
        return R.string.items_in_order_title
    }

    override fun viewType(): Int {
        return 2
    }
}
