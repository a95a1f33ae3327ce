/*
 * Generic Gson envelope for a paged list: data carries the items of type T, hasMore and totalCount
 * describe the whole result, and aggregations is nullable.
 */
package ru.cynetro.tons.data.response

import com.google.gson.annotations.SerializedName
import ru.cynetro.tons.data.model.Aggregations

data class ListResponse<T>(
    @SerializedName("object")
    val objectType: String,
    @SerializedName("data")
    val data: List<T>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("search_id")
    val searchId: Int,
    @SerializedName("aggs")
    val aggregations: Aggregations?
)
