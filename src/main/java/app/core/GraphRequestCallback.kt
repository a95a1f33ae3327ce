package app.core

import com.facebook.GraphRequest
import org.json.JSONException

class GraphRequestCallback(
    private val items: ArrayList<Item>
) : GraphRequest.Callback {
    /**
     * Items are processed only when the response has no error, has a body and has status success.
     * A JSONException stops the call silently.
     */
    override fun onCompleted(response: HttpResponseDelegate) {
        try {
            if (response.error != null) return

            val body = response.body ?: return
            if (body.hasStatus("success")) {
                items.forEach { item ->
                    Processor.process(item.data)
                }
            }
        } catch (ignored: JSONException) {
        }
    }
}
