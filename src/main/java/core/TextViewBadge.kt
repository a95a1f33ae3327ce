package core

import android.view.View
import android.widget.TextView

/**
 * Shows a positive count as the badge text; zero or less hides the badge with hiddenVisibility
 * (View.GONE or View.INVISIBLE).
 */
fun TextView.applyBadge(count: Int, hiddenVisibility: Int) {
    if (count > 0) {
        text = count.toString()
        visibility = View.VISIBLE
    } else {
        visibility = hiddenVisibility
    }
}
