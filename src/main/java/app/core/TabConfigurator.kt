package app.core

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R

/**
 * Names the two tabs of the problem-with-item pager: products at position 0, services after it.
 */
class TabConfigurator(private val context: Context) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = context.getString(
            if (position == 0) R.string.problem_with_item_tab_products else R.string.problem_with_item_tab_services
        )
    }
}
