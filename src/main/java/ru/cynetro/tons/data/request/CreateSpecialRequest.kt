/*
 * Gson request body for a special request, with name, quantity and description as text and an
 * optional list of photo strings.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CreateSpecialRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("special_request_photos")
    val photos: List<String>?
)
