package app.core

import com.tons.consumer.R

class RatingItem(id: Int): ValueProvider {
    /**
     * Gives the same string resource and a count of 3 for every id.
     */
    override fun getValue(): Int  = R.string.order_rating_compensation_your_issues

    override fun getCount(): Int = 3
}
