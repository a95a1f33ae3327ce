package app.core

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import coil.memory.ViewTargetRequestDelegate
import java.util.UUID

/**
 * Keeps the current request of a view and restarts it when the view is attached to a window again.
 */
internal class ViewTargetAttachListener : View.OnAttachStateChangeListener {

    var requestDelegate: ViewTargetRequestDelegate? = null
    @Volatile
    var job: Job2? = null
    @Volatile var requestId: UUID? = null

    /** Set when the current request is restarted on attach. */
    var restart = false

    /** The job passed with the latest request id. */
    @Volatile
    var pendingJob: Job2? = null

    /** Ignore the initial [View.onAttachedToWindow] call. */
    var isFirstAttach = true

    /** Bitmaps by key. */
    val cache = SimpleMap<Any, Bitmap>()

    fun getRequestId(job: Job2): UUID {
        val currentId = requestId
        // Keep the current id only for a restart on the main thread. Otherwise, or without an id,
        // issue a fresh random one.
        val id = if (currentId == null || !restart || Looper.myLooper() != Looper.getMainLooper()) {
            UUID.randomUUID()
        } else {
            currentId
        }
        requestId = id

        pendingJob = job
        this.job = job

        return id
    }

    fun updateRequestDelegate(requestDelegate: ViewTargetRequestDelegate) {
        // A restart keeps the running job and consumes the flag. Otherwise the previous job is
        // cancelled.
        if (restart) {
            restart = false
        } else {
            job?.cancel()
            job = null
        }
        this.requestDelegate?.dispose()
        this.requestDelegate = requestDelegate
        // The new delegate's first attach is ignored.
        isFirstAttach = true
    }

    override fun onViewAttachedToWindow(v: View) {
        // Ignore the initial onAttachedToWindow call.
        if (isFirstAttach) {
            isFirstAttach = false
            return
        }

        requestDelegate?.let {
            // Set before restarting, so the next main-thread getRequestId reuses the current id.
            restart = true
            // Restart the delegate's request
            it.restart()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // After a detach, the next attach counts as a re-attach and restarts the request.
        isFirstAttach = false
        requestDelegate?.dispose()
    }
}
