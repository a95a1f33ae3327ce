package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * The payment option id is sent as a string and may be null.
 */
data class PaymentOptionRequestBody(
    @ns3("payment_option_id") val paymentOptionId: String?
)
