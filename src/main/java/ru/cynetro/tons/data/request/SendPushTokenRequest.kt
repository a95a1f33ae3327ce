package ru.cynetro.tons.data.request

import app.core.ns3
import ru.cynetro.tons.BuildConfig

data class SendPushTokenRequest(
    @ns3("token")
    var token: String,
    @ns3("type")
    var type: String,
    @ns3("platform")
    val platform: String = "android"
) {

    companion object {

        private const val TYPE_PRODUCTION = "production"
        private const val TYPE_STAGING = "sandbox"

        /**
         * Recomputed on every read: the "debug" build type maps to "sandbox", and every other
         * build type maps to "production".
         */
        val type: String
            get() {
                return if (BuildConfig.BUILD_TYPE == "debug") {
                    TYPE_STAGING
                } else {
                    TYPE_PRODUCTION
                }
            }
    }
}
