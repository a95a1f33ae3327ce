package app.core

/**
 * An upload with its uri, name, size and MIME type.
 */
data class Upload(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String
)
