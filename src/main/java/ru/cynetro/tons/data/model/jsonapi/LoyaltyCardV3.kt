/*
 * Reads a loyalty_card JSON:API resource and turns it into the app's LoyaltyCard model through
 * toLoyaltyCard.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id
import ru.cynetro.tons.data.model.LoyaltyCard

@Type("loyalty_card")
data class LoyaltyCardV3(
    @JsonProperty("id")
    @Id
    val id: String? = null,
    @JsonProperty("number")
    val number: String? = null,
    @JsonProperty("store_brand_id")
    val storeBrandId: Int? = null,
    @JsonProperty("store_brand_name")
    val storeBrandName: String? = null
) {
    /**
     * The id arrives as a String, and toIntOrNull gives null for a null or non-numeric id instead
     * of throwing: "17" gives 17, "abc" gives null.
     */
    fun toLoyaltyCard(): LoyaltyCard {
        // Arguments are passed by position, so their order must match the LoyaltyCard constructor.
        return LoyaltyCard(
            id?.toIntOrNull(),
            number,
            storeBrandId,
            storeBrandName
        )
    }
}
