package app.core

import android.content.Context

/**
 * Groups a Context with its ZendeskComponentConfig; holds no logic of its own.
 */
class ContextServiceHolder(
    val context: Context,
    val config: ZendeskComponentConfig
)
