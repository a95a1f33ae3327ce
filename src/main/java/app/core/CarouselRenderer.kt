/*
 * Turns a conversation carousel message into a CarouselState, building one Card per item, an
 * optional avatar state and a CarouselRendering. Colours come from the group's context, and link
 * taps reach the listener through LinkActionHandler.
 */
package app.core

import android.net.Uri
import android.view.ViewGroup
import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent

class CarouselRenderer(
    private val group: ViewGroup,
    private val margin: Int,
    private val actionColor: Int?,
    private val author: ChatItem.Author,
    private val carousel: MessageContent.Carousel,
    private val listener: ResultListener3
) : (CarouselState) -> CarouselState {

    override fun invoke(carouselState: CarouselState): CarouselState {
        val textColor = getColor(
            group.context,
            R.color.zma_color_message_inbound_text
        )
        // Each card keeps only its item's first Link action; an item with no link gets a null
        // action, and other action kinds are dropped.
        return CarouselState(
            carousel.items.map { item ->
                Card(
                    item.id,
                    item.title,
                    item.description,
                    item.image,
                    item.actions.filterIsInstance<MessageAction.Link>().firstOrNull()?.let { link ->
                        CarouselCellAction(
                            link.label,
                            link.url,
                            LinkActionHandler(listener, link)
                        )
                    }
                )
            },
            when (val avatarUrl = author.avatarUrl) {
                // An author without an avatar URL gets no avatar state; otherwise the state is
                // built with the inbound background colour, then copied with the parsed URL.
                null -> null
                else -> AvatarImageState(
                    null,
                    true,
                    R.dimen.zuia_avatar_image_size,
                    getColor(
                        group.context,
                        R.color.zma_color_message_inbound_background
                    ),
                    2
                ).copy(
                    uri = Uri.parse(avatarUrl)
                )
            },
            CarouselRendering(
                textColor,
                margin,
                actionColor,
                when (author.type) {
                    // The fourth CarouselRendering value, showAvatar, is true only for author
                    // types 4 and 1.
                    4, 1 -> true
                    else -> false
                }
            )
        )
    }
}
