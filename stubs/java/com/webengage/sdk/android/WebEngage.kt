// Stand-in for the WebEngage SDK entry point com.webengage.sdk.android.WebEngage: only the calls the app makes; it shows nothing and sends nothing.
package com.webengage.sdk.android

class WebEngage private constructor() {
    /** Takes a push meant for WebEngage; nothing is shown. */
    fun receive(data: Map<String, String>) {}

    /** Takes the push token; it is not sent anywhere. */
    fun setRegistrationID(token: String) {}

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get(): WebEngage = instance
    }
}
