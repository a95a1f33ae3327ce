package app.core

/**
 * The support channel the SDK is initialised for: its channel key (base64 JSON naming the settings
 * URL) and, where known, the base URL of the chat host.
 */
data class ChannelConfig(val channelKey: String, val baseUrl: String?)
