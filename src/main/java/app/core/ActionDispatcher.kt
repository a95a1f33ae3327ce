package app.core

/** The conversation screen's model under the name ComposerTextSender gives it. */
typealias ActionDispatcher = ConversationScreenViewModel
