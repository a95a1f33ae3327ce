/*
 * Selects the tab at each newly selected pager position, skipping positions with no tab, so tabs
 * follow swipes.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class TabPageChangeCallback(
    val tabsHost: ActivityDeliveryTimeBinding
): ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    val tab: TabLayout.Tab? = tabsHost.tabLayout.getTabAt(position)
    tab?.select()
  }
}
