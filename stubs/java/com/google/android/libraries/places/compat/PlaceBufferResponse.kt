// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.PlaceBufferResponse (places-compat is not served here): the places of one lookup.
package com.google.android.libraries.places.compat

class PlaceBufferResponse internal constructor(
    private val places: List<Place>
) : Iterable<Place> by places {
    /** Frees the response's buffer; the stand-in holds none. */
    fun release() {}
}
