package core

import android.widget.TextView
import app.core.setCount

/**
 * The badge count: the app's own count rule, TextView.setCount (zero hides the badge with
 * hiddenVisibility, View.GONE or View.INVISIBLE).
 */
fun TextView.applyBadge(count: Int, hiddenVisibility: Int) = setCount(count, hiddenVisibility)
