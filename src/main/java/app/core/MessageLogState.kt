/*
 * Immutable value holding a message log's entries and display settings; every field has a default,
 * so MessageLogState() gives an empty log.
 */
package app.core

import zendesk.ui.android.conversation.form.DisplayedField

public data class MessageLogState(
    val messageLogEntryList: List<ChatItem> = emptyList(),
    val shouldScrollToBottom: Boolean = false,
    val mapOfDisplayedFields: Map<Int, DisplayedField> = hashMapOf(),
    val outboundMessageColor: Int? = null,
    val actionColor: Int? = null,
    val notifyColor: Int? = null,
    val iconColor:Int? = null
)
