/*
 * Adds an action for the source to the builder first, then maps the source's events in with
 * ConversationToListItem.
 */
package app.core

import kotlin.jvm.internal.Lambda

class EventMapper(private val source: ClamResult.Source) : Lambda<Unit>(1), (ListBuilder) -> Unit {
    override fun invoke(p1: ListBuilder) {
        p1.addAction(EventAction(source))
        p1.map(source.events, ConversationToListItem)
    }
}
