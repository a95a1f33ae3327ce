package ru.cynetro.tons.data.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.tons.consumer.R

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
    /** Amounts of order_totals in fils (1/1000 dinar); null when absent or not a number. */
    val subTotal: Double? get() = orderTotals?.subtotal?.toDoubleOrNull()?.times(1000)
    val deliveryCost: Double? get() = orderTotals?.deliveryFee?.toDoubleOrNull()?.times(1000)
    val total: Double? get() = orderTotals?.total?.toDoubleOrNull()?.times(1000)
    val savings: Double? get() = orderTotals?.savings?.toDoubleOrNull()?.times(1000)

    /** The service charge in dinars. */
    val amountService: Double? get() = charges?.serviceCharge?.toDoubleOrNull()

    /** The receipt lists no items, so its readable order number names them in the subtotal title. */
    fun getReadableQuantity(): String? = readableId

    /** How the order was paid, as sent: the payment type and the card ending when there is one. */
    fun getReadableDeliveryMethod(): String? =
        paymentType?.let { listOfNotNull(it.type, it.ending.ifBlank { null }).joinToString(" ") }

    /** Whether the order was charged a service fee (a service charge above zero). */
    fun hasServiceCharge(): Boolean = (amountService ?: 0.0) > 0.0

    /** The service charge as sent. */
    fun getReadableServiceAmount(): String? = charges?.serviceCharge

    /** The status line for a delivered or cancelled order; null for any other status. */
    fun getStatusDescription(context: Context): String? = when (orderStatus) {
        Order.OrderStatus.DELIVERED.status -> context.getString(R.string.receipt_status_info_delivered)
        Order.OrderStatus.CANCELLED.status -> context.getString(R.string.receipt_status_info_cancelled)
        else -> null
    }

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
