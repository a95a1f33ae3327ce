/*
 * Backs the tree's file-system interface with java.io.File. Sources and sinks wrap okio's file
 * streams in the local ByteSource and Sink types. The other calls map onto File methods that
 * report failure by boolean, and those failures are turned into IOException here.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Buffer
import okio.Timeout
import okio.appendingSink
import okio.sink
import okio.source

/**
 * The file system on java.io.File ([FileSystem.SYSTEM]): okio's file sinks and sources under the tree's
 * [Sink] and [ByteSource]; a sink's missing parent directories are made on first open.
 */
class SystemFileSystem : FileSystem {
    override fun source(file: File): ByteSource = SourceOf(file.source())

    /**
     * When the first open throws FileNotFoundException, the parent directories are created and the
     * open is tried once more; a second failure propagates.
     */
    override fun sink(file: File): Sink = try {
        SinkOf(file.sink())
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        SinkOf(file.sink())
    }

    override fun appendingSink(file: File): Sink = try {
        SinkOf(file.appendingSink())
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        SinkOf(file.appendingSink())
    }

    override fun delete(file: File) {
        // A false return alone is not an error: a file that was already absent passes quietly, and
        // only one still present after the failed delete throws.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun size(file: File): Long = file.length()

    override fun rename(source: File, target: File) {
        // The target is deleted first, so a rename onto an existing file does not fail for that
        // reason; if that delete fails, the rename is never tried.
        delete(target)
        if (!source.renameTo(target)) throw IOException("failed to rename $source to $target")
    }

    override fun createDirectories(dir: File) {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("failed to create directory $dir")
    }

    override fun toString() = "FileSystem.SYSTEM"

    private class SinkOf(private val out: okio.Sink) : Sink {
        override fun write(source: Buffer, byteCount: Long) = out.write(source, byteCount)
        override fun flush() = out.flush()
        override fun timeout(): Timeout = out.timeout()
        override fun close() = out.close()
    }

    private class SourceOf(private val input: okio.Source) : ByteSource {
        override fun read(sink: Buffer, byteCount: Long): Long = input.read(sink, byteCount)
        override fun timeout(): Timeout = input.timeout()
        override fun close() = input.close()
    }
}
