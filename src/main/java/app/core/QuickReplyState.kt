/*
 * Quick reply options and an optional color, both defaulting to none.
 */
package app.core

data class QuickReplyState(
    val quickReplyOptions: List<ChatEvent> = emptyList(),
    val color: Int? = null,
)
