/*
 * Converts between JSON strings and objects with a Moshi instance that, by default, handles the
 * conversation message model's sealed types. Each polymorphic factory reads and writes a "type"
 * field whose value is the name of a kind enum constant, and that value picks the subtype; Dates
 * go through DateJsonAdapter. deserialize turns any exception into null, while serialize lets
 * failures reach the caller.
 */
package app.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.Date
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent

/**
 * Serializes and deserializes objects using [Moshi].
 */
class MoshiSerializer(
    moshi: Moshi = defaultMoshi()
) : JsonCodec {
    val moshi: Moshi = moshi

    /**
     * Malformed JSON or a "type" label with no registered subtype throws inside fromJson and comes
     * back as null, so callers cannot tell a parse failure from other null results.
     */
    override fun <T> deserialize(source: String, clazz: Class<T>): T? = try {
        moshi.adapter(clazz).fromJson(source)
    } catch (e: Exception) {
        null
    }

    /**
     * No catch here: an adapter exception, such as one for a value whose class has no registered
     * subtype label, reaches the caller.
     */
    override fun <T> serialize(value: T, type: Class<T>): String = moshi.adapter(type).toJson(value)

    companion object {
        // Labels are enum constant names, e.g. a Text message is written with "type" set to TEXT,
        // so renaming an enum constant changes the written JSON and stops earlier JSON from
        // reading back.
        private fun defaultMoshi(): Moshi {
            return Moshi.Builder()
                .add(
                    PolymorphicJsonAdapterFactory.of(MessageContent::class.java, "type")
                        .withSubtype(MessageContent.Unsupported::class.java, MessageContentKind.UNSUPPORTED.name)
                        .withSubtype(MessageContent.Text::class.java, MessageContentKind.TEXT.name)
                        .withSubtype(MessageContent.Form::class.java, MessageContentKind.FORM.name)
                        .withSubtype(MessageContent.FormResponse::class.java, MessageContentKind.FORM_RESPONSE.name)
                        .withSubtype(MessageContent.Carousel::class.java, MessageContentKind.CAROUSEL.name)
                        .withSubtype(MessageContent.File::class.java, MessageContentKind.FILE.name)
                        .withSubtype(MessageContent.FileUpload::class.java, MessageContentKind.FILE_UPLOAD.name)
                        .withSubtype(MessageContent.Image::class.java, MessageContentKind.IMAGE.name)
                ).add(
                    PolymorphicJsonAdapterFactory.of(Field::class.java, "type")
                        .withSubtype(Field.Text::class.java, FieldKind.TEXT.name)
                        .withSubtype(Field.Email::class.java, FieldKind.EMAIL.name)
                        .withSubtype(Field.Select::class.java, FieldKind.SELECT.name)
                ).add(
                    PolymorphicJsonAdapterFactory.of(MessageAction::class.java, "type")
                        .withSubtype(MessageAction.Buy::class.java, MessageActionKind.BUY.name)
                        .withSubtype(MessageAction.Link::class.java, MessageActionKind.LINK.name)
                        .withSubtype(
                            MessageAction.LocationRequest::class.java,
                            MessageActionKind.LOCATION_REQUEST.name
                        )
                        .withSubtype(MessageAction.Postback::class.java, MessageActionKind.POSTBACK.name)
                        .withSubtype(MessageAction.Reply::class.java, MessageActionKind.REPLY.name)
                        .withSubtype(MessageAction.Share::class.java, MessageActionKind.SHARE.name)
                        .withSubtype(MessageAction.WebView::class.java, MessageActionKind.WEBVIEW.name)
                ).add(
                    Date::class.java,
                    DateJsonAdapter()
                ).build()
        }
    }
}
