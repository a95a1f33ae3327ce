package app.core

/**
 * The kinds of message action. Each name is the "type" label the SDK's stored JSON carries for it; [value] is the
 * type the chat service sends.
 */
enum class MessageActionKind(val value: String) {
    BUY("buy"),
    LINK("link"),
    LOCATION_REQUEST("locationRequest"),
    POSTBACK("postback"),
    REPLY("reply"),
    SHARE("share"),
    WEBVIEW("webview")
}
