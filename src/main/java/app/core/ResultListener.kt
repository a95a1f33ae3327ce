package app.core

interface ResultListener {
    /**
     * Called with an attachment file string and its AttachmentType.
     */
    fun onResult(attachmentFile: String, attachmentType: AttachmentType)
}
