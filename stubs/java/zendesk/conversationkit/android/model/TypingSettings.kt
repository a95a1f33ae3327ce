// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.TypingSettings.
package zendesk.conversationkit.android.model

class TypingSettings(val enabled: Boolean)
