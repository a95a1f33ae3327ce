package ru.cynetro.tons

import android.view.View

/** A phone-sized window (Robolectric qualifiers): a screen opened on it is laid out by the app's own layouts. */
const val PHONE = "w411dp-h891dp"

/** Whether the view is shown with some of its height inside its window. */
fun View.isOnWindow(): Boolean {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return isShown && height > 0 && at[1] < rootView.height && at[1] + height > 0
}
