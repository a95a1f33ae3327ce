// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse (places-compat is not served here): the predictions of one request.
package com.google.android.libraries.places.compat

class AutocompletePredictionBufferResponse internal constructor(
    private val predictions: List<AutocompletePrediction>
) : Iterable<AutocompletePrediction> by predictions {
    /** Frees the response's buffer; the stand-in holds none. */
    fun release() {}
}
