/*
 * Opens a fixed carousel link when invoked. The cell action passed in is ignored, and the link's
 * URI goes to the listener tagged as a carousel attachment.
 */
package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.MessageAction

class MessageLinkHandler(
    private val listener: ResultListener3,
    private val link: MessageAction.Link
) : Lambda<Unit>(1), Function1<CarouselCellAction, Unit> {

    override fun invoke(it: CarouselCellAction) {
        listener.openLink(link.uri, AttachmentType.CAROUSEL)
    }
}
