/*
 * Gson shape mapping the "errors" array to a nullable list of Errors.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class JsonApiError(
    @SerializedName("errors")
    val errors: List<Errors>?
)
