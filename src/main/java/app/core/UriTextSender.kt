/*
 * Forwards each received string to the attachment result listener, always tagged with the TEXT
 * attachment type.
 */
package app.core

import app.core.AttachmentResultListener as ResultListener
import app.core.AttachmentType as MessageType

class UriTextSender(val listener: ResultListener) : (String) -> Unit {
    override fun invoke(uri: String) {
        listener.onResult(uri, MessageType.TEXT)
    }
}
