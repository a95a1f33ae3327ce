/*
 * Holds a target latitude and longitude, plus whether moving there should be animated.
 */
package app.core

data class MoveToPlaceModel(
    val lat: Double,
    val lng: Double,
    val animate: Boolean
)
