/*
 * Handles the completion of a Graph API request for a batch of error reports. When the response
 * has no error and its body has status "success", it passes each report's data to
 * Processor.process. JSON errors are swallowed.
 */
package app.core

import com.facebook.GraphRequest
import org.json.JSONException
import app.core.ErrorReport as Item
import com.facebook.GraphResponse as HttpResponseDelegate

class GraphRequestCallback(
    private val items: ArrayList<Item>
) : GraphRequest.Callback {
    /** The reports of a batch, as [ErrorReportUploader] hands them over. */
    constructor(items: List<Item>) : this(ArrayList(items))

    override fun onCompleted(response: HttpResponseDelegate) {
        try {
            // A failed request or a missing body ends the call without processing any report.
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
