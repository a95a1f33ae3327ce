/*
 * Holds one error entry read by Gson: a numeric status, its Source, a short title and a detail
 * text.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Errors(
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("source")
    val source: Source,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("detail")
    val detail: String
)
