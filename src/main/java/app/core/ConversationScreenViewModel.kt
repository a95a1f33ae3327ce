package app.core

/** The conversation screen's model, under the name the screen's parts use without its package. */
typealias ConversationScreenViewModel = zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
