// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.MessageContent: what
// a message holds, one subclass a kind.
package zendesk.conversationkit.android.model

import app.core.MessageContentKind

sealed class MessageContent(val type: String) {

    /** The content's kind, as the SDK's JSON labels it. */
    val kind: MessageContentKind
        get() = when (this) {
            is Text -> MessageContentKind.TEXT
            is Image -> MessageContentKind.IMAGE
            is File -> MessageContentKind.FILE
            is FileUpload -> MessageContentKind.FILE_UPLOAD
            is Form -> MessageContentKind.FORM
            is FormResponse -> MessageContentKind.FORM_RESPONSE
            is Carousel -> MessageContentKind.CAROUSEL
            is Unsupported -> MessageContentKind.UNSUPPORTED
        }

    data class Text(val text: String, val actions: List<MessageAction>? = null) : MessageContent("text")

    data class Image(
        val text: String,
        val mediaUrl: String,
        val localUri: String?,
        val mediaType: String,
        val mediaSize: Long
    ) : MessageContent("image") {
        /** The image's file name: the last part of its url. */
        val fileName: String get() = mediaUrl.substringAfterLast('/')
    }

    data class File(
        val text: String,
        val altText: String?,
        val mediaUrl: String,
        val mediaType: String,
        val mediaSize: Long
    ) : MessageContent("file")

    data class FileUpload(val uri: String, val name: String, val size: Long, val mimeType: String) :
        MessageContent("fileUpload")

    data class Form(val fields: List<Field>, val blockChatInput: Boolean) : MessageContent("form")

    data class FormResponse(val quotedMessageId: String, val fields: List<Field>) : MessageContent("formResponse")

    data class Carousel(val items: List<MessageItem>) : MessageContent("carousel")

    data class Unsupported(val id: String) : MessageContent("unsupported")
}

/** One card of a carousel. */
data class MessageItem(
    val id: String,
    val title: String,
    val description: String?,
    val image: String?,
    val actions: List<MessageAction>
)
