// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.FieldOption: one
// choice of a select field.
package zendesk.conversationkit.android.model

data class FieldOption(val name: String, val label: String)
