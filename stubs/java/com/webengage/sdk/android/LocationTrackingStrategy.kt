// Stand-in for the WebEngage SDK enum com.webengage.sdk.android.LocationTrackingStrategy: only the value the app uses.
package com.webengage.sdk.android

enum class LocationTrackingStrategy {
    DISABLED
}
