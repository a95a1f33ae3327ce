/*
 * Holds the application, base URL and retry policy, and toString prints them under the name
 * Config.
 */
package app.core

import android.app.Application

data class NetworkConfig constructor(
    val app: Application,
    val baseUrl: String,
    val restRetryPolicy: RestRetryPolicy
) {
    override fun toString(): String =
        "Config(app=$app, baseUrl=$baseUrl, restRetryPolicy=$restRetryPolicy)"
}
