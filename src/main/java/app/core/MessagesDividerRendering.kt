package app.core

/** What a messages divider shows: the divider's row and how it is drawn. */
data class MessagesDividerRendering(
    val messagesDivider: ChatItem.MessagesDivider,
    val state: MessagesDividerState
)

/** How a divider is drawn by its kind: 0 tinted (the new-messages divider), 1 plain (a time). */
fun mapDividerStyle(style: Int): Int = if (style == 1) 0 else 1
