// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.MessageAction: the
// buttons and replies a message offers.
package zendesk.conversationkit.android.model

import app.core.PaymentStatus

sealed class MessageAction(val id: String) {

    data class Buy(
        val actionId: String, val metadata: Map<String, Any>?, val text: String, val uri: String,
        val amount: Long, val currency: String, val state: PaymentStatus
    ) : MessageAction(actionId)

    data class Link(
        val actionId: String, val metadata: Map<String, Any>?, val text: String, val uri: String,
        val isDefault: Boolean
    ) : MessageAction(actionId) {
        /** The link's text and address under the names the carousel reads them by. */
        val label: String get() = text
        val url: String get() = uri
    }

    data class LocationRequest(val actionId: String, val metadata: Map<String, Any>?, val text: String) :
        MessageAction(actionId)

    data class Postback(
        val actionId: String, val metadata: Map<String, Any>?, val text: String, val payload: String
    ) : MessageAction(actionId)

    data class Reply(
        val actionId: String, val metadata: Map<String, Any>?, val text: String, val iconUrl: String?,
        val payload: String
    ) : MessageAction(actionId)

    data class Share(val actionId: String, val metadata: Map<String, Any>?) : MessageAction(actionId)

    data class WebView(
        val actionId: String, val metadata: Map<String, Any>?, val text: String, val uri: String,
        val size: String, val isDefault: Boolean
    ) : MessageAction(actionId)
}
