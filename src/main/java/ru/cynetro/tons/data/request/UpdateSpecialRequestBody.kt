/*
 * Gson request body for a special request update; every field is nullable, and photos travel as a
 * list of strings.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class UpdateSpecialRequestBody(
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("special_request_photos")
    val photos: List<String>?
)
