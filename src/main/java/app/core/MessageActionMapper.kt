/*
 * Maps a raw message action record to the typed action named by its type string. Absent optional
 * fields become empty strings, zero or false, and unknown types yield null.
 */
package app.core

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.model.MessageAction

fun toMessageAction(messageActionDto: MessageActionDto): MessageAction? {
    // find returns the first enum entry whose value equals the type string, or null when none
    // does; let passes that to the when, which must cover every entry plus null.
    MessageActionType.values().find { it.value == messageActionDto.type }.let {
        return when (it) {
            // For BUY, a missing amount becomes 0.
            MessageActionType.BUY -> MessageAction.Buy(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: "",
                messageActionDto.uri ?: "",
                messageActionDto.amount ?: 0,
                messageActionDto.currency ?: "",
                if (messageActionDto.status == "paid") {
                    // Only the exact lowercase string "paid" maps to PAID; any other status,
                    // including null, maps to OFFERED.
                    PaymentStatus.PAID
                } else {
                    PaymentStatus.OFFERED
                }
            )
            MessageActionType.LINK -> MessageAction.Link(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: "",
                messageActionDto.uri ?: "",
                messageActionDto.fallback ?: false
            )
            MessageActionType.LOCATION_REQUEST -> MessageAction.LocationRequest(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: ""
            )
            MessageActionType.POSTBACK -> MessageAction.Postback(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: "",
                messageActionDto.payload ?: ""
            )
            // iconUrl is passed through as it is, so it may stay null, unlike the label and
            // payload.
            MessageActionType.REPLY -> MessageAction.Reply(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: "",
                messageActionDto.iconUrl,
                messageActionDto.payload ?: ""
            )
            // SHARE carries only the id and text, so the record's other fields are dropped.
            MessageActionType.SHARE -> MessageAction.Share(
                messageActionDto.id,
                messageActionDto.text
            )
            // A missing height becomes an empty string and a missing fallback becomes false.
            MessageActionType.WEBVIEW -> MessageAction.WebView(
                messageActionDto.id,
                messageActionDto.text,
                messageActionDto.label ?: "",
                messageActionDto.uri ?: "",
                messageActionDto.height ?: "",
                messageActionDto.fallback ?: false
            )
            // No entry matched the type string, so the action is dropped as null.
            null -> null
        }
    }
}
