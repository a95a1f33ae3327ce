/*
 * Builds a Loaded conversation state from the clean result's content.
 */
package app.core

internal class ProductStateFactory(
    private val source: ClamResult.Clean
) : Function0<ConversationModels.Loaded> {
    override fun invoke(): ConversationModels.Loaded {
        return ConversationModels.Loaded(data = source.content)
    }
}
