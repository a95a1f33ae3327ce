package app.core

import zendesk.conversationkit.android.model.MessageAction

/** A tap on a carousel card's link: the listener opens the link's address. */
class LinkActionHandler(
    private val listener: ResultListener3,
    private val link: MessageAction.Link
) : (CarouselCellAction) -> Unit {
    override fun invoke(action: CarouselCellAction) {
        listener.openLink(link.uri, AttachmentType.CAROUSEL)
    }
}
