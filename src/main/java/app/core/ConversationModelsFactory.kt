/*
 * Unwraps a successful result into a loaded conversation model; the cast throws if the wrapped
 * value is not a Success.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result.Success
import zendesk.conversationkit.android.model.Conversation

class ConversationModelsFactory(
    private val result: ClamResult.Success
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        ConversationModels.Loaded((result.value as Success<Conversation>).data)
}
