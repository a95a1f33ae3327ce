/*
 * Holds a list of photo entries plus count, has_more flag, url and search id, each read by Gson
 * from its snake_case key and null when absent.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class SpecialRequestPhotos(
    @SerializedName("data")
    val data: ArrayList<SpecialRequestPhotoUrl>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("search_id")
    val searchId: Int? = null
)
