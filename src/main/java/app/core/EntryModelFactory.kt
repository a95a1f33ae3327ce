/*
 * Builds a new ConversationModels.Entry from the held entry's first and second values on each
 * call.
 */
package app.core

class EntryModelFactory(
    @JvmField val entry: ClamResult.Entry
) : () -> ConversationModels {
    override fun invoke(): ConversationModels {
        return ConversationModels.Entry(
            first = entry.first,
            second = entry.second
        )
    }
}
