package app.core

/** The kinds of message action; each name is the "type" label the SDK's JSON carries for it. */
enum class MessageActionKind { BUY, LINK, LOCATION_REQUEST, POSTBACK, REPLY, SHARE, WEBVIEW }
