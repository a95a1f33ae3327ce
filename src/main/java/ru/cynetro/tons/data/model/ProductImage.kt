/*
 * Pairs a full image reference with its thumbnail, both read by Gson.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class ProductImage(
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("thumbnail")
    val thumbnail: String
)
