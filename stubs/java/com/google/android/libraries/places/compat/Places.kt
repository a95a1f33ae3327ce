// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.Places (places-compat is not served here): hands out the geo data client.
package com.google.android.libraries.places.compat

import android.content.Context

object Places {
    @JvmStatic
    fun getGeoDataClient(context: Context): GeoDataClient = GeoDataClient(context.applicationContext ?: context)
}
