package app.core

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat

class PermissionStatusProvider(private val context: Context) {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for fine location. */
    fun locationStatus(): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /** The area the customer's cart is delivered to: the chosen area's id. */
    fun cartDataSource(): Int = StoreInfo(context).loadAreaId()

    /** The chosen area's id ([cartDataSource]), as the store info's delivery days ask it. */
    fun currentCity(): Int = cartDataSource()
}
