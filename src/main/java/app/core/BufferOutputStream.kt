/*
 * Adapts an okio Buffer to OutputStream; bytes go straight into the in-memory buffer, so flush and
 * close do nothing.
 */
package app.core
import okio.Buffer as Buffer3

import java.io.OutputStream

class BufferOutputStream(val buffer: Buffer3) : OutputStream() {
	override fun toString(): String = "${buffer}.outputStream()"

	override fun write(b: Int) {
		buffer.writeByte(b)
	}

	override fun write(b: ByteArray, off: Int, len: Int) {
		buffer.write(b, off, len)
	}

	override fun flush() {
	}

	override fun close() {
	}
}
