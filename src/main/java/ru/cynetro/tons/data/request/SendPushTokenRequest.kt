/*
 * Gson body that registers a push token with its type and a platform that defaults to android.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName
import com.tons.consumer.BuildConfig

data class SendPushTokenRequest(
    @SerializedName("token")
    var token: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("platform")
    val platform: String = "android"
) {

    companion object {

        private const val TYPE_PRODUCTION = "production"
        private const val TYPE_STAGING = "sandbox"

        val type: String
            get() {
                // Debug builds give sandbox and every other build type gives production, and the
                // getter checks this again on each read.
                return if (BuildConfig.BUILD_TYPE == "debug") {
                    TYPE_STAGING
                } else {
                    TYPE_PRODUCTION
                }
            }
    }
}
