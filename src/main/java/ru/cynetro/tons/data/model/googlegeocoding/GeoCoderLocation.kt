/*
 * Holds a coordinate pair that Gson reads from the lat and lng keys.
 */
package ru.cynetro.tons.data.model.googlegeocoding

import com.google.gson.annotations.SerializedName

data class GeoCoderLocation(
    @SerializedName("lat") var lat: Double? = 0.0,
    @SerializedName("lng") var lng: Double? = 0.0
)
