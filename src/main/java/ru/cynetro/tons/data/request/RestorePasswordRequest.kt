/*
 * Gson body that nests a customer's email and password under a customer key, where password is
 * sent under the key return_url.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

class RestorePasswordRequest(
    @SerializedName("customer")
    val customer: Customer
) {

    class Customer(
        @SerializedName("email")
        val email: String,
        @SerializedName("return_url")
        val password: String
    )
}
