/*
 * Gson-mapped id and url of one photo, both nullable and null by default.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class SpecialRequestPhotoUrl(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
