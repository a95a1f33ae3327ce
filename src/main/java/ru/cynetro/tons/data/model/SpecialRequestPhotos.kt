package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Every field may be null, so callers must handle a missing photo list, count or hasMore flag.
 */
data class SpecialRequestPhotos(
    @ns3("data")
    val data: ArrayList<SpecialRequestPhotoUrl>? = null,
    @ns3("total_count")
    val totalCount: Int? = null,
    @ns3("has_more")
    val hasMore: Boolean? = null,
    @ns3("url")
    val url: String? = null,
    @ns3("search_id")
    val searchId: Int? = null
)
