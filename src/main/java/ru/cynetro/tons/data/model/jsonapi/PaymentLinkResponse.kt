package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zh1

/**
 * Every field may be null, paymentUrl included, so callers must check before use.
 */
@ju1(ignoreUnknown = true)
@oj4("payment_request")
data class PaymentLinkResponse(
    @zh1
    @cv1("id")
    val id: String? = null,
    @cv1("payment_url")
    val paymentUrl: String? = null,
    @cv1("callback_prefix")
    val callBackPrefix: String? = null,
    @cv1("expires_in")
    val expiresIn: Long? = null
)
