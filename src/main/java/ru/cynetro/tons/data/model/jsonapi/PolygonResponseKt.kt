@file:JvmName("PolygonResponseKt")

package ru.cynetro.tons.data.model.jsonapi

import com.google.android.gms.maps.model.LatLng
import ru.cynetro.tons.data.model.googlegeocoding.Polygon

// Only the first ring of each non-empty polygon is used; points are [lat, lng] strings.
fun PolygonResponse.toPolygonList(): List<Polygon> =
        polygons?.filter { it.isNotEmpty() }
                ?.map {
                    Polygon(it[0].map { list -> LatLng(list[0].toDouble(), list[1].toDouble()) })
                } ?: listOf()
