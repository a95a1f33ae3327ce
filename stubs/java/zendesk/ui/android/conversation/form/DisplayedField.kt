// Stand-in for the support-chat UI model zendesk.ui.android.conversation.form.DisplayedField: what a
// form field at a position currently shows.
package zendesk.ui.android.conversation.form

data class DisplayedField(val index: Int, val value: String?)
