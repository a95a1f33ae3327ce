/*
 * Wraps an ordered list of map coordinates, which is empty by default.
 */
package ru.cynetro.tons.data.model.googlegeocoding

import com.google.android.gms.maps.model.LatLng

data class Polygon (
    val data : List<LatLng> = emptyList()
)
