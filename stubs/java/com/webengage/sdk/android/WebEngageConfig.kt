// Stand-in for the WebEngage SDK config com.webengage.sdk.android.WebEngageConfig: only the builder calls the app makes; it keeps the values and sends nothing.
package com.webengage.sdk.android

class WebEngageConfig private constructor(builder: Builder) {
    val locationTracking = builder.locationTracking
    val debugMode = builder.debugMode
    val pushLargeIcon = builder.pushLargeIcon
    val pushAccentColor = builder.pushAccentColor
    val pushSmallIcon = builder.pushSmallIcon
    val locationTrackingStrategy = builder.locationTrackingStrategy

    class Builder {
        internal var locationTracking = false
        internal var debugMode = false
        internal var pushLargeIcon = 0
        internal var pushAccentColor = 0
        internal var pushSmallIcon = 0
        internal var locationTrackingStrategy: LocationTrackingStrategy? = null

        fun setLocationTracking(value: Boolean) = apply { locationTracking = value }
        fun setDebugMode(value: Boolean) = apply { debugMode = value }
        fun setPushLargeIcon(value: Int) = apply { pushLargeIcon = value }
        fun setPushAccentColor(value: Int) = apply { pushAccentColor = value }
        fun setPushSmallIcon(value: Int) = apply { pushSmallIcon = value }
        fun setLocationTrackingStrategy(value: LocationTrackingStrategy) = apply { locationTrackingStrategy = value }
        fun build() = WebEngageConfig(this)
    }
}
