/*
 * Uploads a user file to a conversation as a single multipart part. FileStorage first supplies a
 * local File from the URI and name. That file is wrapped in a body with the given MIME type, given
 * a form-data disposition naming the field and file, and sent through the conversation API with
 * the author and metadata. The local file is created and deleted by the same file name.
 */
package app.core

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto

class UserFileUploadClient(
    private val appId: String,
    private val userId: String,
    private val conversationApi: ConversationApi,
    private val restClientFiles: FileStorage
) {

    suspend fun uploadFile(auth: String, conversationId: String, vm: UploadFileDto): UploadFileResponseDto {
        val file = restClientFiles.createFile(vm.file.uri, vm.file.name)
        // toMediaType throws if the MIME string is malformed, before anything is uploaded.
        val contentType = vm.file.mimeType.toMediaType()
        val body = object : BinaryRequestBody() {
            private val length = file.length()
            // When the file length is zero or less, the body writes this single byte instead, and
            // contentLength reports 1 to match.
            private val bytes = ByteArray(1)
            override fun contentType() = contentType
            override fun writeTo(sink: ByteSink) {
                // use closes the file source once writeAll has copied it into the sink.
                if (length > 0) FileSystem.SYSTEM.source(file).use(sink::writeAll) else sink.write(bytes)
            }

            override fun contentLength(): Long {
                return if (length <= 0) bytes.size.toLong() else length
            }
        }

        val author = vm.author
        val metadata = vm.metadata
        val fileName = vm.file.name
        // For fileName a.png this builds form-data; name="source"; filename="a.png", and a null
        // name leaves out the filename part.
        val disposition = buildString {
            append("form-data; name=")
            MultipartBody.appendQuotedString(this, "source")
            if (fileName != null) {
                append("; filename=")
                MultipartBody.appendQuotedString(this, fileName)
            }
        }

        // Header names may only contain printable ASCII characters
        val headerName = "Content-Disposition"
        // Every character of the header name must lie between '!' and '~', otherwise require
        // throws with the character code and its index.
        for (i in headerName.indices) {
            val c = headerName[i]
            require(c in '!'..'~') {
                Utils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, headerName)
            }
        }
        val headers = Headers.headersOf(headerName, disposition.trim())
        // The body supplies content type and length, so part headers carrying either are rejected.
        require(headers.get("Content-Type") == null) { "Unexpected header: Content-Type" }
        require(headers.get("Content-Length") == null) { "Unexpected header: Content-Length" }
        val filePart = MultipartBody.Part(headers, body)

        // The local copy is deleted once the upload call finishes, whether it returns or throws.
        val response = try {
            conversationApi.uploadFile(auth, appId, conversationId, author, metadata, filePart)
        } finally {
            restClientFiles.deleteFile(vm.file.name)
        }
        return response
    }
}
