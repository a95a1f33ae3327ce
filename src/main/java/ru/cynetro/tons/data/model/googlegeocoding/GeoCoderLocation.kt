package ru.cynetro.tons.data.model.googlegeocoding

import app.core.ns3

/**
 * Both coordinates default to 0.0 but may still be null.
 */
data class GeoCoderLocation(
    @ns3("lat") var lat: Double? = 0.0,
    @ns3("lng") var lng: Double? = 0.0
)
