/*
 * Gson reads token from the authentication_token key and message from message.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("message")
    val message: String,
    @SerializedName("authentication_token")
    val token: String
)
