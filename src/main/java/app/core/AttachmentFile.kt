package app.core

/** A file the user picked to send in the conversation. */
class AttachmentFile(val uri: String, val name: String?, val size: Long)
