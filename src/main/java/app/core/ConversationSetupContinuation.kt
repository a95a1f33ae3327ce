/*
 * A suspending shortcut that returns setupConversationScreenViewModel's result for this activity.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

suspend fun ConversationActivity.setup() = setupConversationScreenViewModel()
