/*
 * Casts each incoming event to ConversationScreenState and emits it to repository.renderer,
 * wrapped in a RenderUpdate together with the repository and view model.
 */
package app.core

class UpdateEventHandler(
    val repository: ConversationRepository,
    val viewModel: ConversationScreenViewModel
) : SuspendConsumer<Any?> {
    override suspend fun accept(event: Any?) {
        val conversationState = event as ConversationScreenState

        repository.renderer.emit(
            RenderUpdate(
                conversationState,
                repository,
                viewModel
            )
        )
    }

}
