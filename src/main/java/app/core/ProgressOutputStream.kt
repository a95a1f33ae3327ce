/*
 * A stream filter that counts the bytes written through it and credits them to the RequestProgress
 * of the current request. It reports batch-wide progress to the GraphRequestBatch's
 * OnProgressCallback callbacks. A report fires once enough bytes have built up since the last one,
 * or when the total reaches progressMax. onCompleted picks which request is credited next. close
 * flushes every request's progress and sends a final report. The reporting threshold is read once,
 * at construction.
 */
package app.core

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch as RequestCallbackManager
import com.facebook.RequestProgress
import com.facebook.internal.Validate as SdkValidator
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

class ProgressOutputStream(
    out: OutputStream,
    private val callbackManager: RequestCallbackManager,
    private val progressMap: MutableMap<GraphRequest, RequestProgress>,
    private val progressMax: Long
) : FilterOutputStream(out), GraphRequestCallback2 {

    private var bytesWritten: Long = 0
    private var lastReportedProgress: Long = 0
    private var currentRequestProgress: RequestProgress? = null
    /**
     * The minimum number of bytes between two progress reports.
     */
    private val threshold: Long
    fun addProgress(size: Long) {
        currentRequestProgress?.let { progress ->
            progress.addProgress(size)
        }
        val previousLong = bytesWritten
        bytesWritten += size
        // previousLong + size equals the new bytesWritten. With a threshold of 8192 and the last
        // report at 0, writes of 5000 and then 4000 report on the second write (9000 ≥ 8192).
        // Reaching progressMax always reports.
        if (previousLong + size >= lastReportedProgress + threshold ||
            bytesWritten >= progressMax
        ) {
            notifyListeners()
        }
    }

    fun notifyListeners() {
        // Nothing new since the last report, so a call from close after a final write does not
        // repeat the report.
        if (bytesWritten <= lastReportedProgress) {
            return
        }
        val temp = callbackManager.callbacks
        for (callback in temp) {
            if (callback is RequestCallbackManager.OnProgressCallback) {
                // With a handler, callbacks run on that handler's thread. Without one, they run on
                // the writing thread.
                val callbackHandler: Handler? = callbackManager.callbackHandler
                if (callbackHandler != null) {
                    callbackHandler.post(
                        object : Runnable {
                            // bytesWritten is read when the runnable runs, not when it is posted,
                            // so it may report a later count.
                            override fun run() {
                                if (ErrorTracker.isCancelled(this)) {
                                    return
                                }
                                try {
                                    if (ErrorTracker.isCancelled(this)) {
                                        return
                                    }
                                    (callback as RequestCallbackManager.OnProgressCallback).onBatchProgress(
                                        callbackManager,
                                        bytesWritten,
                                        progressMax
                                    )
                                } catch (exception: Throwable) {
                                    // Callback exceptions are reported to ErrorTracker instead of
                                    // being thrown on the handler's thread.
                                    ErrorTracker.report(exception, this)
                                }
                            }
                        }
                    )
                } else {
                    (callback as RequestCallbackManager.OnProgressCallback).onBatchProgress(
                        callbackManager,
                        bytesWritten,
                        progressMax
                    )
                }
            }
        }
        // Updated right after dispatch, even though posted callbacks may not have run yet.
        lastReportedProgress = bytesWritten
    }

    override fun onCompleted(request: GraphRequest?) {
        // A null request, or one missing from progressMap, leaves no request to credit, while
        // totals still grow.
        currentRequestProgress = if (request == null) null else progressMap[request]
    }

    @Throws(IOException::class)
    override fun close() {
        // FilterOutputStream.close flushes and closes the wrapped stream before the final progress
        // is reported.
        super.close()
        for (progress in progressMap.values) {
            progress.reportProgress()
        }
        notifyListeners()
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray) {
        // Writes go to out directly. FilterOutputStream's own array writes loop through
        // write(int), which here would count each byte a second time.
        out.write(buffer)
        addProgress(buffer.size.toLong())
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addProgress(length.toLong())
    }

    @Throws(IOException::class)
    override fun write(oneByte: Int) {
        out.write(oneByte)
        addProgress(1L)
    }

    init {
        // Checks that the SDK is initialized before the threshold is read.
        SdkValidator.sdkInitialized()
        threshold =
            AppContext.progressThreshold
                .get()
    }
}
