package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Every property is nullable with a default, so Kotlin also generates a no-argument constructor.
 */
data class SpecialRequests(
    @field:ns3("data") var data: ArrayList<SpecialRequestData>? = null,
    @field:ns3("total_count") var totalCount: Int? = null,
    @field:ns3("has_more") var hasMore: Boolean? = null,
    @field:ns3("url") var url: String? = null,
    @field:ns3("search_id") var searchId: Int? = null
) {
}
