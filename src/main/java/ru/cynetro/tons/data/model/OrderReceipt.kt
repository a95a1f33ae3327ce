package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Every field defaults to null. deliveryAddress is the only var, and it counts in equals and
 * hashCode, so changing it changes both.
 */
data class OrderReceipt(
    @ns3("id") val id: Int? = null,
    @ns3("order_status") val orderStatus: String? = null,
    @ns3("readable_id") val readableId: String? = null,
    @ns3("customer") val customer: Customer? = null,
    @ns3("grocer") val grocer: Grocer? = null,
    @ns3("order_dates") val orderDates: OrderDates? = null,
    @ns3("payment_type") val paymentType: OrderPaymentInfo? = null,
    @ns3("order_totals") val orderTotals: OrderTotals? = null,
    @ns3("charges") val charges: Charges? = null,
    @ns3("delivery_address") var deliveryAddress: DeliveryAddress? = null
) {
    /**
     * Unlike the receipt, no defaults here: every argument must be passed, even as null.
     */
    data class Customer(
        @ns3("id") val id: Int?,
        @ns3("email") val email: String?,
        @ns3("first_name") val firstName: String?,
        @ns3("last_name") val lastName: String?,
        @ns3("language") val language: String?,
        @ns3("phone") val phone: String?
    )
}
