package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Links a special request to its order; either field may be null.
 */
data class CreateSpecialRequestBody(
    @ns3("order_id") val orderId: Int?,
    @ns3("special_request") val specialRequest: CreateSpecialRequest?
)
