/*
 * Handles clicks on the address map screen. The location and retry buttons run the
 * permission-or-settings flow. Confirm first checks the selected location against the delivery
 * polygons with a rhumb-line ray-casting test. It then returns the address to the caller, opens
 * the address editor for a result, or has the presenter save the location. All state is read from
 * and written to the activity.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import ru.cynetro.tons.data.model.googlegeocoding.toLatLng
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity
import ru.cynetro.tons.ui.shop.ShopActivity

/**
 * One request code serves both the direct permission request and the rationale, so a single result
 * path handles either.
 */
private const val REQUEST_CODE_LOCATION_PERMISSION = 1003

/**
 * Acts as a View-to-Unit function, so it can be passed as a click callback.
 */
class AddressMapClickListener(
    private val ids: AddressMapButtonIds,
    private val activity: AddressMapActivity
) : Function1<View, Unit> {

    /**
     * The clicked view is matched by equality against the ids' views. A view matching none of them
     * does nothing.
     */
    override fun invoke(view: View) {
        when (view) {
            ids.myLocationButton -> {
                handleLocationButton()
            }

            ids.confirmButton -> {
                // With no selected location, confirm does nothing.
                activity.getSelectedLocation()?.run {
                    if (activity.shouldCheckDeliveryZone()) {
                        val latLng = toLatLng()
                        // The location must fall inside at least one polygon. With an empty
                        // polygon list it is rejected, and the return skips every later step.
                        val inDeliveryZone = activity.deliveryPolygons.any { polygon ->
                            isInsidePolygon(polygon.data, latLng)
                        }
                        if (!inDeliveryZone) {
                            activity.showNotInDeliveryZone()
                            return
                        }
                    }

                    // Only a visible address layout leads to returning or editing an address.
                    // Otherwise the raw location goes to the presenter.
                    if (activity.binding.layoutAddress.visibility == View.VISIBLE) {
                        val isFromShopActivity = ShopActivity::class.java.canonicalName == activity.callingActivity?.className
                        // callingActivity is only set when this screen was started for a result. A
                        // plain start therefore always takes the editor branch.
                        if (activity.callingActivity?.className == AddressEditActivity::class.java.canonicalName
                            || activity.callingActivity?.className == OnBoardingShareLocationActivity::class.java.canonicalName
                            || (isFromShopActivity && activity.isAddingFirstAddress.not())
                        ) {
                            val data = Intent().apply {
                                putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", activity.selectedAddress)
                            }
                            activity.setResult(Activity.RESULT_OK, data)
                            activity.finish()
                        } else {
                            activity.selectedAddress?.also { address ->
                                val mode = activity.addressMode
                                // Mode 2 also forwards the order id from this activity's intent.
                                // It defaults to -1 when the extra is absent.
                                val intent = if (mode == 2) {
                                    val orderId = activity.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
                                    val addingMode = activity.addressMode
                                    Intent(activity, AddressEditActivity::class.java)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", addingMode)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS", true)
                                } else {
                                    Intent(activity, AddressEditActivity::class.java)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", mode)
                                        .putExtra("ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS", true)
                                }
                                // The editor's answer comes back under request code 166.
                                activity.launchForResult(166, intent)
                            }
                        }
                    } else {
                        activity.presenter.saveLocation(this, false, false)
                    }
                }
            }

            ids.retryButton -> {
                handleLocationButton()
            }
        }
    }

    private fun handleLocationButton() {
        // When hasLocationPermission is false, the location settings open instead.
        if (activity.hasLocationPermission()) {
            // The rationale is shown at most once. Setting locationPermissionRequested makes every
            // later press go straight to the permission request.
            if (!activity.shouldShowLocationRationale || activity.locationPermissionRequested) {
                activity.requestLocationPermission(REQUEST_CODE_LOCATION_PERMISSION)
            } else {
                activity.locationPermissionRequested = true
                activity.showLocationRationale(REQUEST_CODE_LOCATION_PERMISSION)
            }
        } else {
            activity.openLocationSettings()
        }
    }

    // Wraps a longitude difference in radians into [-PI, PI).
    private fun normalized(value: Double): Double =
        if (value >= -Math.PI && value < Math.PI) {
            // An in-range value returns unchanged. Otherwise the value is shifted by PI, taken
            // modulo 2·PI twice so negatives turn positive, and shifted back. For example, 4.0
            // gives (4+π)%2π ≈ 0.858, and 0.858−π ≈ −2.283, which is 4−2π.
            value
        } else {
            ((value - -Math.PI) % (2 * Math.PI) + 2 * Math.PI) % (2 * Math.PI) + -Math.PI
        }

    // Ray casting along rhumb lines: the point is inside when an odd number of edges is crossed.
    private fun isInsidePolygon(vertices: List<LatLng>, point: LatLng): Boolean {
        // An empty polygon contains nothing.
        if (vertices.isEmpty()) {
            return false
        } else {
            val phi = Math.toRadians(point.latitude)
            val lambda = Math.toRadians(point.longitude)
            // Starting from the last vertex makes the first edge the closing one, from the last
            // vertex to the first.
            val prevVertex = vertices.last()
            var phiA = Math.toRadians(prevVertex.latitude)
            var lambdaA = Math.toRadians(prevVertex.longitude)
            var intersectCount = 0
            for (currentVertex in vertices) {
                // lambdaB is the point's longitude measured from the edge's start A.
                val lambdaB = normalized(lambda - lambdaA)

                // A point exactly on a vertex counts as inside, with no counting needed.
                if (phi == phiA && lambdaB == 0.0) {
                    return true
                }
                val phiB = Math.toRadians(currentVertex.latitude)
                val lambdaC = Math.toRadians(currentVertex.longitude)
                // deltaLambdaC is the edge's longitude span. Normalizing it makes the edge take
                // the shorter way around.
                val deltaLambdaC = normalized(lambdaC - lambdaA)

                // The half-open range counts a vertex shared by two edges once. Edges touching a
                // pole, and edges spanning exactly −PI, are skipped.
                if (
                    (if (lambdaB >= 0.0) lambdaB < deltaLambdaC else lambdaB >= deltaLambdaC) &&
                    phi > -Math.PI / 2 &&
                    phiA > -Math.PI / 2 &&
                    phiB > -Math.PI / 2 &&
                    phiA < Math.PI / 2 &&
                    phiB < Math.PI / 2 &&
                    deltaLambdaC > -Math.PI
                ) {
                    // This is the edge's latitude at the point's longitude, interpolated linearly
                    // in latitude. For example, with edge A at (lat 10, lng 10), edge B at (10, 0)
                    // and point (5, 5) in degrees: lambdaB is −5, deltaLambdaC is −10, and
                    // linearLat is 10.
                    val linearLat = (phiB * lambdaB + phiA * (deltaLambdaC - lambdaB)) / deltaLambdaC
                    // When both endpoints are on one side of the equator, the linear latitude
                    // settles the case without logarithms. Otherwise the point's Mercator y is
                    // compared with the edge's y, interpolated linearly in longitude. A crossing
                    // counts when the point is at or north of the edge.
                    val crosses = if (phiA >= 0.0 && phiB >= 0.0 && phi < linearLat) {
                        false
                    } else if ((phiA <= 0.0 && phiB <= 0.0 && phi >= linearLat) || phi >= Math.PI / 2) {
                        true
                    } else {
                        Math.log(Math.tan(phi * 0.5 + Math.PI / 4.0)) >=
                                (Math.log(Math.tan(phiB * 0.5 + Math.PI / 4.0)) * lambdaB +
                                        Math.log(Math.tan(phiA * 0.5 + Math.PI / 4.0)) * (deltaLambdaC - lambdaB)) /
                                deltaLambdaC
                    }
                    if (crosses) {
                        intersectCount++
                    }
                }

                phiA = phiB
                lambdaA = lambdaC
            }
            // An odd count means inside. A square with corners (0,0), (0,10), (10,10) and (10,0)
            // and the point (5,5) has one crossing, on the southern edge, so the point is inside.
            return intersectCount and 1 != 0
        }
    }
}
