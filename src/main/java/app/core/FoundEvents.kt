package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User

/** What a look-up found: the success's value; null for a failure (OrderEventsMapper). */
val ClamResult.Found.eventType: Any?
    get() = (value as? Result2.Success<Any>)?.value

/** The loaded state of a look-up: the conversation it found, as ProductStateFactory builds it from a clean result. */
fun ProductStateFactory(found: ClamResult.Found): () -> ConversationModels = {
    ConversationModels.Loaded(data = found.eventType as? Conversation)
}

/** Maps what a look-up found to its item: a conversation, a user, else an entry holding it (OrderEventsMapper). */
object DefaultEventMapper : (Any) -> ConversationModels {
    override fun invoke(value: Any): ConversationModels = when (value) {
        is Conversation -> ConversationModels.Conversation(value)
        is User -> ConversationModels.UserItem(value)
        else -> ConversationModels.Entry(value, null)
    }
}

/** The failed state of a report: an entry holding the report and its cause (ReportEventsMapper). */
fun FailureStateFactory(report: ClamResult.Report): () -> ConversationModels = {
    ConversationModels.Entry(report, (report.result as? Result2.Failure)?.cause)
}

/** A realtime event telling that messages were missed while the connection was down (MapEventsAction3). */
class GapEvent

/** The payload that marks a gap in the messages with an error row (MapEventsAction3). */
data class MessageErrorGapPayload(val event: ClamResult.Event)
