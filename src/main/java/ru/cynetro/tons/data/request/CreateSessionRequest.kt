/*
 * Sign-in request that nests the customer's email and password under the "customer" JSON key.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CreateSessionRequest(
    @SerializedName("customer")
    val customer: Customer
) {
    data class Customer(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String
    )
}
