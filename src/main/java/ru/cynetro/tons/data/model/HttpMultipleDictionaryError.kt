/*
 * Gson shape where "error" maps each key to a list of messages.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class HttpMultipleDictionaryError(
    @SerializedName("error")
    val error: Map<String, List<String>>?
)
