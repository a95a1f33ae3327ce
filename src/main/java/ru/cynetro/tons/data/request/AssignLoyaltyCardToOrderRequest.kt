package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * orderId is a String here, while AssignAddressRequest takes an Int.
 */
data class AssignLoyaltyCardToOrderRequest(@ns3("order_id") val orderId: String)
