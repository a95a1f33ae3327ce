package app.core

/** The kinds of message content; each name is the "type" label the SDK's JSON carries for it. */
enum class MessageContentKind { UNSUPPORTED, TEXT, FORM, FORM_RESPONSE, CAROUSEL, FILE, FILE_UPLOAD, IMAGE }
