/*
 * Supplies images to the loader straight from local files, reading each file as a buffered stream
 * tagged as coming from disk.
 */
package app.core
import coil.bitmap.BitmapPool as ImagePool
import coil.decode.DataSource as ImageDataSource
import coil.decode.Options as FetchOptions
import coil.fetch.FetchResult as FetchData
import coil.fetch.Fetcher as DataFetcher
import coil.fetch.SourceResult as SourceFetchData

import android.webkit.MimeTypeMap
import coil.size.Size
import okio.buffer
import okio.source
import java.io.File

class FileFetcher(private val includeLastModified: Boolean) : DataFetcher<File> {

    /**
     * With the flag on, the key is path plus modification time, such as "/x/a.png:1234", so a
     * rewritten file gets a fresh key.
     */
    override fun key(data: File) = if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path

    override suspend fun fetch(pool: ImagePool, data: File, size: Size, options: FetchOptions): FetchData {
        // The MIME type is looked up from the extension and is null for an unknown one.
        return SourceFetchData(data.source().buffer(), MimeTypeMap.getSingleton().getMimeTypeFromExtension(data.extension), ImageDataSource.DISK)
    }

}
