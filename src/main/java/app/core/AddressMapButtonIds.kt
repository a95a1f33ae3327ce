package app.core

import android.view.View

/** The map screen's buttons that AddressMapClickListener tells apart. */
class AddressMapButtonIds(val myLocationButton: View, val confirmButton: View, val retryButton: View)
