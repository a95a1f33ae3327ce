package ru.cynetro.tons.data.response

import app.core.JsonFieldName
import ru.cynetro.tons.data.model.Aggregations

/**
 * Generic list envelope with data holding T items; only aggregations is nullable, every other
 * field is required.
 */
data class ListResponse<T>(
    @JsonFieldName("object")
    val objectType: String,
    @JsonFieldName("data")
    val data: List<T>,
    @JsonFieldName("has_more")
    val hasMore: Boolean,
    @JsonFieldName("total_count")
    val totalCount: Int,
    @JsonFieldName("url")
    val url: String,
    @JsonFieldName("search_id")
    val searchId: Int,
    @JsonFieldName("aggs")
    val aggregations: Aggregations?
)
