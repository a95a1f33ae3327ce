package app.core

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONObject

/**
 * One error report the SDK saved: its file ([data], its name), its message and when it happened, read from
 * the file's JSON; a report without either is incomplete and is not sent.
 */
class ErrorReport(file: File) {
    val data: String = file.name
    var errorMessage: String? = null
    var timestamp: Long? = null

    init {
        InstrumentUtility.readFile(data, true)?.let { json ->
            timestamp = json.optLong("timestamp", 0)
            errorMessage = json.optString("error_message", null)
        }
    }

    /** The report as it is sent. */
    val parameters: JSONObject
        get() = JSONObject().apply {
            timestamp?.let { put("timestamp", it) }
            put("error_message", errorMessage)
        }

    override fun toString(): String = parameters.toString()
}
