/*
 * Adapts a two-argument field callback into a one-argument function, always passing the stored
 * field item as the second argument.
 */
package app.core

import zendesk.conversationkit.android.model.Field

class FieldListAction(private val action: (List<Field>, ChatItem.FieldType) -> Unit, private val item: ChatItem.FieldType) : Function1<List<Field>, Unit> {
    override fun invoke(p1: List<Field>) {
        action.invoke(p1, item)
    }
}
