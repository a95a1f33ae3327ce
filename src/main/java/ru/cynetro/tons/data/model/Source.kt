/*
 * Wraps one pointer string that Gson reads from the JSON key pointer.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("pointer")
    val pointer: String
)
