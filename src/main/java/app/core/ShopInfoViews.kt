package app.core

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout

/** The store-info screen's views under the names its store observer uses. */
val ShopInfoBinding.toolbarLayout: LayoutToolbarBinding get() = shopInfoToolbar
val ShopInfoBinding.logo: ImageView get() = imageViewStoreLogo
val ShopInfoBinding.background: ImageView get() = imageViewStoreBackground
val ShopInfoBinding.tabLayout: TabLayout get() = shopInfoTabLayout
