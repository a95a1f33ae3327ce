package app.core

import java.util.Date
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.AuthorType
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent

/** Turns the chat service's messages into the conversation kit's. */
object MessageMapper {
    /**
     * A message the service sent: written by the user ("appUser") or by support, sent, received at its
     * time; a text message keeps its text and the actions it offers (toMessageAction), a form its fields
     * (toField); any other kind shows as unsupported.
     */
    fun toMessage(dto: MessageDto): Message = Message(
        id = dto.id,
        author = Author(
            dto.authorId,
            if (dto.role == "appUser") AuthorType.USER else AuthorType.BUSINESS,
            dto.name,
            dto.avatarUrl
        ),
        status = DeliveryStatus.SENT,
        created = null,
        received = Date((dto.received * 1000).toLong()),
        content = when (dto.type) {
            "text" -> MessageContent.Text(dto.text.orEmpty(), dto.actions?.mapNotNull(::toMessageAction))
            "form" -> MessageContent.Form(dto.fields.orEmpty().mapNotNull { it.toField() }, dto.blockChatInput ?: false)
            else -> MessageContent.Unsupported(dto.id)
        },
        metadata = dto.metadata
    )
}
