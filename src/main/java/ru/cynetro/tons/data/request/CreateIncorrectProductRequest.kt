/*
 * Report of what is wrong with a product: four independent flags, each sent under its snake_case
 * key, plus an optional free-text comment.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CreateIncorrectProductRequest(
    @SerializedName("incorrect_image_flag") val incorrectImageFlag: Boolean,
    @SerializedName("incorrect_details_flag") val incorrectDetailsFlag: Boolean,
    @SerializedName("incorrect_price_flag") val incorrectPriceFlag: Boolean,
    @SerializedName("anything_else_flag") val anythingElseFlag: Boolean,
    @SerializedName("comment") val comment: String?
)
