package app.core

import java.io.File
import java.io.FileNotFoundException

interface FileStorage {
    /**
     * Both arguments and the result are nullable, so callers must handle a null File.
     */
    @Throws(FileNotFoundException::class)
    fun create(directory: String?, name: String?): File?
    fun clear()
    fun delete(path: String?)

    /** Copies the content at [uri] into a file named [name] of this storage, for an upload. */
    fun createFile(uri: String, name: String): File

    /** Deletes the file named [name] that [createFile] made. */
    fun deleteFile(name: String)
}
