package app.core

import org.json.JSONObject

/** The boolean a server answer holds under [name]; a missing or non-boolean value throws JSONException. */
fun JSONObject.isSuccess(name: String): Boolean = getBoolean(name)
