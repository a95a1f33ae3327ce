package app.core

import java.io.EOFException
import okio.BufferedSource
import okhttp3.Headers as Headers2

class ChunkedLineReader(val source: BufferedSource) {
    // Character budget shared by all lines read from the source (256 KiB).
    var limit: Long = 262144

    @Throws(EOFException::class)
    fun readLine(): String {
            val read = source.readUtf8LineStrict(limit)
            // Each line shrinks the shared budget, leaving later reads less room.
            limit -= read.length
            return read
        }

    // Reads lines until the first empty one.
    @Throws(EOFException::class)
    fun readHeaders(): Headers2 {
            val builder = Headers2.Builder()
                var line = readLine()

                // An empty line ends the headers; it is consumed, never added.
                while (line.isNotEmpty()) {
                    builder.add(line)
                    line = readLine()
            }

            return builder.build()
        }
}
