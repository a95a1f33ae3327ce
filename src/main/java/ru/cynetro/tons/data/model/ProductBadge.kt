/*
 * Lists the product badges the app recognises, each tying a raw value string to a colour resource
 * and a label resource from the app's R class. byValue turns a raw value into one of these
 * entries.
 */
package ru.cynetro.tons.data.model

import com.tons.consumer.R

enum class ProductBadge(val value: String, val colorRes: Int, val stringRes: Int) {

    FEATURED("featured", R.color.badge_featured, R.string.badge_featured),
    LIMITED("limited", R.color.badge_limited, R.string.badge_limited),
    FREE_DELIVERY("free_delivery", R.color.badge_free_delivery, R.string.badge_free_delivery),
    POPULAR("popular", R.color.badge_popular, R.string.badge_popular),
    /**
     * The name and the value differ here: NEW matches "new_product", not "new".
     */
    NEW("new_product", R.color.badge_new, R.string.badge_new),
    BEST_VALUE("best_value", R.color.badge_best_value, R.string.badge_best_value),
    BIG_PACKAGE("big_package", R.color.badge_big_package, R.string.badge_big_package),
    TONS_CHOICE("tons_choice", R.color.badge_tons_choice, R.string.badge_tons_choice),
    EXCLUSIVE("exclusive", R.color.badge_exclusive, R.string.badge_exclusive),
    OFFER("offer", R.color.badge_offer, R.string.badge_offer),
    CLEARANCE("clearance", R.color.badge_clearance, R.string.badge_clearance),
    TWO_WEEKS("two_weeks", R.color.badge_two_weeks, R.string.badge_two_weeks),
    /**
     * MONTH matches "one_month", while the later month badges use plural values such as
     * "two_months".
     */
    MONTH("one_month", R.color.badge_month, R.string.badge_month),
    TWO_MONTH("two_months", R.color.badge_two_month, R.string.badge_two_month),
    THREE_MONTH("three_months", R.color.badge_three_month, R.string.badge_three_month),
    FOUR_MONTH("four_months", R.color.badge_four_month, R.string.badge_four_month);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose value equals the
         * input, ignoring case. For example, "FEATURED" gives FEATURED, while null or an unknown
         * string gives null.
         */
        fun byValue(value: String?): ProductBadge? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
