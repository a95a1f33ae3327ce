package app.core

import android.widget.TextView

/** Shows a count badge: hidden at 0, the number up to 99, the overflow text above. */
fun TextView.setBadgeCount(count: Int) = setCount(count)
