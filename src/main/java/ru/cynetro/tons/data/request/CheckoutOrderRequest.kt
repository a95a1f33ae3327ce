package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * paymentType may be null, and nothing here limits it to fixed values.
 */
data class CheckoutOrderRequest(@ns3("payment_type") val paymentType: String?)
