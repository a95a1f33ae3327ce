// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config is not served here): the configs with their fetch time, experiments and personalization metadata.
package com.google.firebase.remoteconfig.internal

import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ConfigContainer @Throws(JSONException::class) constructor(
    val configs: JSONObject,
    val fetchTime: Date,
    val abtExperiments: JSONArray,
    val personalizationMetadata: JSONObject
) {
    companion object {
        /** The fetch time given to defaults, which were never fetched. */
        @JvmField
        val DEFAULTS_FETCH_TIME = Date(0L)
    }
}
