package app.core

import android.content.Context

/**
 * Groups a Context with its ZendeskComponentConfig; holds no logic of its own.
 */
class ContextServiceHolder(
    val context: Context,
    val config: ZendeskComponentConfig
)

/** The SDK's own facts, its version and the system's (the chat's User-Agent, [userAgent]). */
val ContextServiceHolder.sdkInfo: ZendeskComponentConfig get() = config
