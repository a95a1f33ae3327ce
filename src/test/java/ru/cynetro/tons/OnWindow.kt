package ru.cynetro.tons

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** A phone-sized window (Robolectric qualifiers): a screen opened on it is laid out by the app's own layouts. */
const val PHONE = "w411dp-h891dp"

/** Whether the view is shown with some of its width and height inside its window. */
fun View.isOnWindow(): Boolean =
    isShown && width > 0 && height > 0 && Rect.intersects(boxOnWindow(), Rect(0, 0, rootView.width, rootView.height))

/** The view's box in its window. */
fun View.boxOnWindow(): Rect {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/** A finger's tap on the window at the middle of where the view shows: whatever is on top there takes it. */
fun View.tapWhereItShows() {
    val box = boxOnWindow()
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, box.exactCenterX(), box.exactCenterY(), 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
