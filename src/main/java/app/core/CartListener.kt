package app.core

import com.google.android.material.appbar.AppBarLayout

/**
 * Fades the store front toolbar's cart icon as the app bar collapses: fully shown when expanded,
 * hidden when collapsed.
 */
class CartListener(private val binding: FragmentShopBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A bar that cannot scroll keeps the icon fully shown.
        val collapsed = if (range > 0) -verticalOffset.toFloat() / range else 0f
        binding.toolbarShop.cartIcon.root.alpha = 1f - collapsed
    }
}
