/*
 * Lists the sort choices, each pairing a request value with a string resource for its label.
 */
package ru.cynetro.tons.data.model

import com.tons.consumer.R

enum class SortType(val request: String, val strRes: Int) {
    RELEVANCE("", R.string.sort_by_relevance),
    PRICE_LOWEST("price", R.string.sort_by_price_lowest_first),
    /**
     * Differs from PRICE_LOWEST only by a leading minus on the same key.
     */
    PRICE_HIGHEST("-price", R.string.sort_by_price_highest_first)
}
