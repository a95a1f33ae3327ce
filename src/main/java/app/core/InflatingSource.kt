/*
 * Wraps an okio inflater source that reads an internal buffer through an Inflater with nowrap set,
 * so input has no zlib header. Closing this closes that source.
 */
package app.core
import okio.Buffer as Buffer3
import okio.InflaterSource as InflaterReader

import java.io.Closeable
import java.util.zip.Inflater

class InflatingSource(private val nowrap: Boolean) : Closeable {
    private val buffer = Buffer3()
    private val inflater = Inflater(true)
    private val source = InflaterReader(buffer, inflater)

    override fun close() {
        source.close()
    }
}
