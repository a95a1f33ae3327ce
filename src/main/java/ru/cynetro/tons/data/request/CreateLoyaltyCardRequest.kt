package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Both fields are required: the number as a String, storeBrandId as an Int.
 */
data class CreateLoyaltyCardRequest(
    @ns3("number") val number: String,
    @ns3("store_brand_id") val storeBrandId: Int
)
