/*
 * Supplies an issue row as a TripleHolder of text, issue and index, tagged with view type 2.
 */
package app.core

import ru.cynetro.tons.data.model.IssueItem

class IssueEntryProvider(
    @JvmField val text : String,
    @JvmField val issue : IssueItem,
    @JvmField val index : Int
) : ValueProvider {
    override fun value(): Any {
        return TripleHolder(text, issue, index)
    }

    override fun viewType(): Int {
        return 2
    }
}
