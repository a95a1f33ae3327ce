/*
 * Pairs an order's payment type, which may be null, with a non-null ending string.
 */
package ru.cynetro.tons.data.model

data class OrderPaymentInfo(val type: String?, val ending: String)
