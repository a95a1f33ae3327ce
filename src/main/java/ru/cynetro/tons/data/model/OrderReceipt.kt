package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. deliveryAddress is the only var, and it counts in equals and
 * hashCode, so changing it changes both.
 */
data class OrderReceipt(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("readable_id") val readableId: String? = null,
    @SerializedName("customer") val customer: Customer? = null,
    @SerializedName("grocer") val grocer: Grocer? = null,
    @SerializedName("order_dates") val orderDates: OrderDates? = null,
    @SerializedName("payment_type") val paymentType: OrderPaymentInfo? = null,
    @SerializedName("order_totals") val orderTotals: OrderTotals? = null,
    @SerializedName("charges") val charges: Charges? = null,
    @SerializedName("delivery_address") var deliveryAddress: DeliveryAddress? = null
) {
    /**
     * Unlike the receipt, no defaults here: every argument must be passed, even as null.
     */
    data class Customer(
        @SerializedName("id") val id: Int?,
        @SerializedName("email") val email: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("phone") val phone: String?
    )
}
