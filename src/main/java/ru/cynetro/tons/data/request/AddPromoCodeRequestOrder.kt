package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Holds one non-null code under the key "promotion_code".
 */
data class AddPromoCodeRequestOrder(
    @ns3("promotion_code") val promotionCode: String
)
