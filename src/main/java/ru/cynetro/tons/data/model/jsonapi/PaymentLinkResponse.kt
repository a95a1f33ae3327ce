/*
 * Reads a payment_request JSON:API resource that carries a payment URL, a callback prefix and an
 * expiry value.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

/**
 * Unknown attributes are skipped instead of failing the parse, and every field is nullable, so
 * callers must check paymentUrl before use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("payment_request")
data class PaymentLinkResponse(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("payment_url")
    val paymentUrl: String? = null,
    @JsonProperty("callback_prefix")
    val callBackPrefix: String? = null,
    @JsonProperty("expires_in")
    val expiresIn: Long? = null
)
