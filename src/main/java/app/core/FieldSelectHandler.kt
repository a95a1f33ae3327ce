/*
 * Adapts a two-argument field handler into a one-argument callback by always passing the stored
 * author.
 */
package app.core

import zendesk.conversationkit.android.model.Field

class FieldSelectHandler(private val handler: (List<Field>, ChatItem.Author) -> Unit, private val author: ChatItem.Author) : (List<Field>) -> Unit {
    override fun invoke(p1: List<Field>) {
        handler(p1, author)
    }
}
