package app.core

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

/** Names the store-info screen's two tabs: the store's information, then its delivery times. */
class ShopInfoTabStrategy(private val activity: ShopInfoActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.getString(if (position == 0) R.string.shop_info_tab_info else R.string.shop_info_tab_delivery_times)
    }
}
