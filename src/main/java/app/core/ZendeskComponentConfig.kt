package app.core

/**
 * Holds values only. Being a data class, equality and copy cover all four fields.
 */
data class ZendeskComponentConfig(val channelKey: ChannelKey, val baseUrl: String, val versionName: String, val osVersion: String)

/** The Android version the SDK runs on ([osVersion]), as the chat's User-Agent names it. */
val ZendeskComponentConfig.androidVersion: String get() = osVersion
