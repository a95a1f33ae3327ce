/*
 * Copies a connection banner rendering for the conversation screen. The copy gets the view's
 * current onRetryClicked handler for retry, and its existing state is passed through a
 * ConversationStateMapper built on the same view before the result is built.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView
import zendesk.ui.android.conversation.connectionbanner.ConnectionBannerRendering

class ConnectionBannerRenderer(private val view: ConversationScreenView) :
    (ConnectionBannerRendering) -> ConnectionBannerRendering {
    override operator fun invoke(connectionBannerRendering: ConnectionBannerRendering): ConnectionBannerRendering =
        ConnectionBannerRendering
            .Builder(connectionBannerRendering)
            .onRetry(view.rendering.onRetryClicked)
            .run { state(ConversationStateMapper(view).invoke(state)) }
            .build()
}
