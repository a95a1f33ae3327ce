package app.core

import android.content.Context
import com.tons.consumer.R
import java.util.Date
import zendesk.conversationkit.android.model.Message

/**
 * Builds the message-bubble receipt (label + status code) for a single Zendesk [Message].
 * Every label resolves through the [android.content.Context] held by [contextHolder], and
 * every timestamp goes through [timestampFormatter].
 *
 * [currentTimeProvider] supplies the current time for the "just now" window (≤ 60s old).
 */
class MessageLabelFormatter(
    val contextHolder: ObjectHolder,
    val timestampFormatter: TimestampFormatter,
    val currentTimeProvider: () -> Long = System::currentTimeMillis,
) {

    /**
     * Produces a [MessageReceipt] for [message] from the visible label, the status code
     * (2 pending, 3 sent, 4 failed) and [isPartOfClassicForm].
     *
     * `@param` messageDirection — numeric direction id. `2` ([OUTBOUND_DIRECTION]) is outbound;
     *   anything else is treated as inbound and gets a simpler label set.
     */
    fun formatReceipt(
        message: Message,
        messageDirection: Int,
        isPartOfClassicForm: Boolean,
    ): MessageReceipt {
        val now = currentTimeProvider()
        // The creation date wins when non-null and the received date is the fallback; both the
        // recency check and the absolute label use this one date.
        val displayedDate: Date = message.created ?: message.received
        val status = message.status
        // The boundary is inclusive, so a message exactly 60,000 ms old is still "just sent"; a
        // future date gives a negative age and also counts.
        val justSent = (now - displayedDate.time) <= JUST_NOW_WINDOW_MS

        val visibleTimestamp = when {
            // For outbound messages, the pending and failed labels are checked before recency, so
            // a message that failed 5 seconds ago still shows tap-to-retry.
            messageDirection == OUTBOUND_DIRECTION -> when {
                status == DeliveryStatus.PENDING -> context().getString(R.string.zuia_conversation_message_label_sending)
                status == DeliveryStatus.FAILED -> context().getString(R.string.zuia_conversation_message_label_tap_to_retry)
                justSent -> context().getString(R.string.zuia_conversation_message_label_sent_relative)
                else -> context().getString(
                    R.string.zuia_conversation_message_label_sent_absolute,
                    timestampFormatter.format(displayedDate),
                )
            }

            // A failed inbound form or form response shows the submission error ahead of "just
            // now"; other failed inbound messages fall through to the recency check.
            status == DeliveryStatus.FAILED &&
                (message.content.kind == MessageContentKind.FORM ||
                    message.content.kind == MessageContentKind.FORM_RESPONSE) -> {
                context().getString(R.string.zma_form_submission_error)
            }

            justSent -> context().getString(R.string.zuia_conversation_message_label_just_now)

            else -> timestampFormatter.format(displayedDate)
        }

        // Status code handed to the receipt: 2 pending, 3 sent, 4 failed.
        val statusIcon = when (status) {
            // This is an expression with no else, so a new DeliveryStatus value must get a code
            // here before this compiles.
            DeliveryStatus.PENDING -> 2
            DeliveryStatus.SENT -> 3
            DeliveryStatus.FAILED -> 4
        }

        return MessageReceipt(visibleTimestamp, statusIcon, isPartOfClassicForm)
    }

    /**
     * Resolved on every call, never cached; a holder value that isn't a Context throws
     * ClassCastException.
     */
    private fun context(): Context = contextHolder.value as Context

    private companion object {
        // Direction id of an outbound message (sent by the consumer).
        const val OUTBOUND_DIRECTION = 2

        // Sub-minute (60s) recency window over which the label switches from an
        // absolute / per-status string to the relative "just now" copy.
        const val JUST_NOW_WINDOW_MS = 60_000L
    }
}
