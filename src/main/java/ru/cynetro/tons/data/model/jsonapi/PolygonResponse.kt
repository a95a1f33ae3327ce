/*
 * Maps a JSON:API "polygon" resource whose polygons nest polygon, ring, point and coordinate
 * strings, which toPolygonList parses into LatLng points.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

@Type("polygon")
data class PolygonResponse(
        @field:Id
        @JsonProperty("id")
        val id: String? = "",
        @JsonProperty("polygons")
        val polygons: List<List<List<List<String>>>>? = null
)
