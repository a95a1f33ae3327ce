package app.core

/**
 * The model telling that the conversations of [source] arrived: the conversations with the origin
 * they came from.
 */
class EventAction(private val source: ClamResult.Source) : () -> ConversationModels {
    override fun invoke(): ConversationModels = ConversationModels.Entry(source.events, source.origin)
}
