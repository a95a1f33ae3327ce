/*
 * Callback that receives a chosen attachment's file string and its AttachmentType.
 */
package app.core

interface AttachmentResultListener {
    fun onResult(attachmentFile: String, attachmentType: AttachmentType)
}
