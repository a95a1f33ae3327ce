/*
 * Counts the bytes written instead of storing them. Each count goes both to the request last
 * selected through onCompleted and to a running batch total. A RequestProgress is created lazily
 * for each request and kept in a map, so selecting a request again resumes its existing tracker. A
 * request must be selected through onCompleted before any writes, because bytes written while none
 * is selected are dropped.
 */
package app.core

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream

internal class RequestProgressOutputStream(
    private val handler: Handler?,
) : OutputStream(), GraphRequestCallback2 {
    var batchBytes: Int = 0
    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    private val progressMap = HashMap<GraphRequest, RequestProgress>()

    fun addProgress(bytes: Long) {
        val request = currentRequest
        if (request != null) {
            if (currentProgress == null) {
                val progress = RequestProgress(handler, request)
                currentProgress = progress
                progressMap[request] = progress
            }

            currentProgress?.let { it.addProgress(bytes) }
            batchBytes += bytes.toInt()
        }
    }

    override fun onCompleted(request: GraphRequest?) {
        currentRequest = request
        // A request with no tracker yet leaves currentProgress null, so the next addProgress
        // creates one.
        currentProgress = if (currentRequest != null) progressMap[currentRequest] else null
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(b: Int) {
        addProgress(1)
    }
}
