package app.core

import android.view.View

/**
 * The order history page's toolbar navigation (kind 6): goes back like the back key. The sign-in
 * screen's arrow (kind 14) is ClickDispatcher5's.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as OrderHistoryFragment).activity?.onBackPressed()
    }
}
