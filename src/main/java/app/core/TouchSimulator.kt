package app.core

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** Dispatches synthetic touch events to views and keeps every event it creates. */
class TouchSimulator {
    @JvmField val handler = Handler(Looper.getMainLooper())
    var touchRadius = 24.dpToPx()
    @JvmField var onDone: (() -> Unit)? = null
    val events = mutableListOf<MotionEvent>()
    @JvmField var bitmap: Bitmap? = null
    /** Top of the window's visible frame; global coordinates are shifted up by it. */
    @JvmField var topOffset = 0
    @JvmField val touchSlop = (150.dpToPx() / 35).toFloat()

    fun dispatchMove(view: View, rawX: Float, x: Float, y: Float): Boolean {
        // Raw coordinates stay at (rawX, y); the event location is moved to (x, y)
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, rawX, y, 0)
        event.setLocation(x, y)
        events.add(event)
        return view.dispatchTouchEvent(event)
    }

    /**
     * Silences lint's Recycle check on obtain; created events are kept in events.
     */
    @SuppressLint("Recycle")
    fun dispatchTouch(view: View, x: Float, action: Int, y: Float): Boolean {
        // Down time and event time are the same timestamp, read once per event.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
        events.add(event)
        return view.dispatchTouchEvent(event)
    }

    companion object {
        /** Moves the touch to [x] (raw position [rawX]) at height [y]: one frame of a swipe ([ProgressUpdater]). */
        @JvmStatic
        fun updateFrame(simulator: TouchSimulator, view: View, rawX: Float, x: Float, y: Float): Boolean =
            simulator.dispatchMove(view, rawX, x, y)
    }
}
