/*
 * Labels each tab of the order history pager from the fragment's string resources, choosing the
 * resource by the tab's position.
 */
package app.core

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R

/**
 * Names the order history tabs: pending at position 0, delivered at 1, cancelled after them.
 */
class TabConfigStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (position) {
                0 -> R.string.orders_history_pending
                // Any position past 1, not only 2, falls to the cancelled label.
                1 -> R.string.orders_history_delivered
                else -> R.string.orders_history_cancelled
            }
        )
    }
}
