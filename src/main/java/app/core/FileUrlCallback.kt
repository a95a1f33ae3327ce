/*
 * Wraps a chat file message and, when invoked, hands its media URL to the callback.
 */
package app.core

import zendesk.conversationkit.android.model.MessageContent

class FileUrlCallback(val callback: (String) -> Unit, val file: MessageContent.File) : () -> Unit {
    override fun invoke() {
        callback(file.mediaUrl)
    }
}
