package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.ta4
import app.core.zh1
import ru.cynetro.tons.data.model.LoyaltyCard

@oj4("loyalty_card")
data class LoyaltyCardV3(
    @cv1("id")
    @zh1
    val id: String? = null,
    @cv1("number")
    val number: String? = null,
    @cv1("store_brand_id")
    val storeBrandId: Int? = null,
    @cv1("store_brand_name")
    val storeBrandName: String? = null
) {
    /**
     * A null id stays null instead of being wrapped; the other fields pass through unchanged, in
     * order.
     */
    fun toLoyaltyCard(): LoyaltyCard {
        return LoyaltyCard(
            id?.let { ta4.Puma(it) },
            number,
            storeBrandId,
            storeBrandName
        )
    }
}
