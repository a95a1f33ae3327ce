/*
 * When invoked, passes the image message's media URL to the callback.
 */
package app.core

import zendesk.conversationkit.android.model.MessageContent

class ImageTapAction(private val callback: (String) -> Unit, private val image: MessageContent.Image) : Function0<Unit> {
    override fun invoke() {
        callback(image.mediaUrl)
    }
}
