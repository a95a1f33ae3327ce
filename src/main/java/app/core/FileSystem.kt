/*
 * Puts file access behind one interface, so code can run on any implementation; SYSTEM is a single
 * shared SystemFileSystem instance.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {

    /**
     * Declared to throw FileNotFoundException when the file cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    fun delete(file: File)

    @Throws(IOException::class)
    fun createDirectories(dir: File)

    fun rename(source: File, target: File)

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    fun size(file: File): Long

    fun source(file: File): ByteSource

    fun exists(file: File): Boolean

    companion object {
        val SYSTEM: FileSystem = SystemFileSystem()
    }
}
