/*
 * Holds one page of special-request results that Gson fills from the JSON keys data, total_count,
 * has_more, url and search_id, and every field is left null when its key is missing.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class SpecialRequests(
    @field:SerializedName("data") var data: ArrayList<SpecialRequestData>? = null,
    @field:SerializedName("total_count") var totalCount: Int? = null,
    @field:SerializedName("has_more") var hasMore: Boolean? = null,
    @field:SerializedName("url") var url: String? = null,
    @field:SerializedName("search_id") var searchId: Int? = null
) {
}
