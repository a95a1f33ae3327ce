// Stand-in for the support-chat SDK enum zendesk.conversationkit.android.model.ConversationKind.
package zendesk.conversationkit.android.model

enum class ConversationKind { PERSONAL, GROUP }
