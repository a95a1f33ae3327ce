package app.core

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class FacebookResponseCallback(private val bundle: InstrumentData) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        // A JSONException is swallowed, so a malformed response leaves the report in place.
        try {
            if (response.error == null) {
                response.jsonObject?.let {
                    // The report is deleted only when both checks pass.
                    if (it.getBoolean("success")) {
                        bundle.clear()
                    }
                }
            }
        } catch (_: JSONException) {
        }
    }
}
