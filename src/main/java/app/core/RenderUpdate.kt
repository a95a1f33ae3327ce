package app.core

/** One rendering of the conversation screen for a screen state, under the name UpdateEventHandler gives it. */
typealias RenderUpdate = ConversationRenderingMapper
