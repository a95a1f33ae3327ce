package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zh1

/**
 * The nesting is polygons, then rings, then points, and each point is a list of coordinate
 * strings.
 */
@oj4("polygon")
data class PolygonResponse(
        @field:zh1
        @cv1("id")
        val id: String? = "",
        @cv1("polygons")
        val polygons: List<List<List<List<String>>>>? = null
)
