package app.core

import android.content.Context

/**
 * Holds the context, scope and configuration of a screen.
 */
class ScreenDependencies(
    val context: Context,
    val scope: CartDataSourceProvider,
    val config: ZendeskComponentConfig
)
