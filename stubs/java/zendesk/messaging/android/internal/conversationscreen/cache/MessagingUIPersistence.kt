// Stand-in for the support-chat SDK model
// zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence, which no registry
// serves: what the conversation screen keeps of a conversation between visits, its composer's draft.
package zendesk.messaging.android.internal.conversationscreen.cache

data class MessagingUIPersistence(@JvmField val conversationId: String, @JvmField val composerText: String = "")
