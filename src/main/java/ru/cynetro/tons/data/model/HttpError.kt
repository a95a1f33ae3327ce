/*
 * Gson shape for an error body holding one nullable error string.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class HttpError(
    @SerializedName("error")
    val error: String?
)
