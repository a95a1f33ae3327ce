/*
 * Wraps a single text message read from the JSON field "message".
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    @field:SerializedName("message") val message: String
)
