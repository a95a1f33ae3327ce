/*
 * Carries the author, metadata and upload of a file upload request, with value equality over all
 * three fields. The file property returns the same upload object, so it adds no state and plays no
 * part in equality or hashing.
 */
package app.core

import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.MetadataDto

class UploadFileDto(
    val author: AuthorDto,
    val metadata: MetadataDto,
    val upload: Upload
) {
    /** The file to upload, as the upload client reads it. */
    val file: Upload get() = upload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileDto) return false

        if (author != other.author) return false
        if (metadata != other.metadata) return false
        if (upload != other.upload) return false

        return true
    }

    /**
     * Folds the three field hashes as 31 times the running value plus the next hash, over the same
     * fields equals compares, so equal objects hash equally; hashes 1, 2 and 3 give (31*1+2)*31+3
     * = 1026.
     */
    override fun hashCode(): Int {
        var result = author.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + upload.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFileDto(author=$author, metadata=$metadata, upload=$upload)"
    }


}
