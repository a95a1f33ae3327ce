package app.core

/** A file the user picked to send in the conversation. */
data class FileUpload(val uri: String, val name: String, val size: Long, val mimeType: String?)
