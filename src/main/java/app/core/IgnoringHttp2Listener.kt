/*
 * Accepts headers and data for any stream by returning true, discards the data bytes and ignores
 * resets.
 */
package app.core

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.Buffer as Buffer3

/**
 * Returns true for every pushed stream and skips any data it sends.
 */
class IgnoringHttp2Listener: ItemsChangeListener {
	override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
		return true
	}

	override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
		return true
	}

	/**
	 * The source must be an okio Buffer; any other BufferedSource makes the cast throw.
	 */
	override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
		(source as Buffer3).skip(length.toLong())
		return true
	}

	override fun onReset(streamId: Int, errorCode: ErrorCode) {
	}

}
