package app.core

/**
 * Contains values of some common WebSocket extensions.
 */
data class WebSocketExtensions(
    val perMessageDeflate: Boolean = false,
    val clientMaxWindowBits: Int? = null,
    val clientNoContextTakeover: Boolean = false,
    val serverMaxWindowBits: Int? = null,
    val serverNoContextTakeover: Boolean = false,
    val unknownValues: Boolean = false
)
