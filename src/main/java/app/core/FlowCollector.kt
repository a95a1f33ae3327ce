/*
 * Wraps each ConversationScreenState it consumes in a RenderingTransform and sends it to the
 * controller's actions.
 */
package app.core

class FlowCollector(
    private val controller: ConversationController
) : SuspendConsumer<ConversationScreenState> {
    override suspend fun consume(p1: ConversationScreenState) {
        controller.actions.send(RenderingTransform(controller, p1))
    }
}
