package app.core

/** The conversation screen's model under the name FailedMessageReporter gives it. */
typealias ConversationActionSink = ConversationScreenViewModel
