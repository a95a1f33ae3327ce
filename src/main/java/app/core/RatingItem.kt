package app.core

import com.tons.consumer.R

class RatingItem(id: Int): ValueProvider {
    /**
     * Gives the same string resource and view type 3 (a header) for every id.
     */
    override fun value(): Any = R.string.order_rating_compensation_your_issues

    override fun viewType(): Int = 3
}
