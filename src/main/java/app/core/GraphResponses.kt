package app.core

import com.facebook.GraphResponse
import org.json.JSONObject

/** The response's JSON body ([GraphResponse.jsonObject]), as [GraphRequestCallback] reads it. */
val GraphResponse.body: JSONObject?
    get() = jsonObject

/** Whether the body's [name] flag is true ("success" on the reports' answer). */
fun JSONObject.hasStatus(name: String): Boolean = optBoolean(name)
