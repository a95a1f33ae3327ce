/*
 * Converts a geocoder location to a map LatLng, using 0.0 for any null coordinate.
 */
@file:JvmName("GeoCoderLocationKt")

package ru.cynetro.tons.data.model.googlegeocoding

import com.google.android.gms.maps.model.LatLng

fun GeoCoderLocation.toLatLng() = LatLng(this.lat ?: 0.0, this.lng ?: 0.0)
