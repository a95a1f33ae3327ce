package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Amounts are strings, so each must be parsed before any arithmetic.
 */
data class OrderTotals(
    @ns3("subtotal") val subtotal: String?,
    @ns3("delivery_fee") val deliveryFee: String?,
    @ns3("savings") val savings: String?,
    @ns3("total") val total: String?,
    @ns3("credits_amount") val creditsAmount: String?
)
