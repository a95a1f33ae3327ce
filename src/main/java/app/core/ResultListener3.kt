package app.core

/**
 * Told when the user opens an attachment, a link or an image of a message: the address and what
 * kind it is. send, openLink and onAttachmentSent are the names some cells use for it.
 */
interface ResultListener3 {
    fun onAttachment(uri: String, type: AttachmentType)

    fun send(uri: String, type: AttachmentType) = onAttachment(uri, type)

    fun openLink(uri: String, type: AttachmentType) = onAttachment(uri, type)

    fun onAttachmentSent(uri: String, type: AttachmentType) = onAttachment(uri, type)

    companion object {
        /** Opens nothing: what a rendering is given until its screen sets a listener. */
        val NONE: ResultListener3 = object : ResultListener3 {
            override fun onAttachment(uri: String, type: AttachmentType) {}
        }
    }
}
