/*
 * Gson shape where "error" is a list of message strings, declared non-null.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class HttpMultipleError(
    @SerializedName("error")
    val error: List<String>
)
