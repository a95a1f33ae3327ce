/*
 * Holds one order's payment details as an immutable value: only orderId is required, and every
 * other field defaults to an empty string or a null address.
 */
package ru.cynetro.tons.data.model.params

import ru.cynetro.tons.data.model.DeliveryAddress

data class PaymentParams(
    val orderId: Int,
    val humanReadableId: String = "",
    val totalPrice: String = "",
    val deliveryAddress: DeliveryAddress? = null,
    val email: String = "",
    val phone: String = "",
    val name : String = "",
    val paymentType : String = "",
    val customerTotalPrice: String = "",
    val creditsAmount: String = "",
)
