// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.Place (places-compat is not served here): a place's position.
package com.google.android.libraries.places.compat

import com.google.android.gms.maps.model.LatLng

class Place internal constructor(val latLng: LatLng)
