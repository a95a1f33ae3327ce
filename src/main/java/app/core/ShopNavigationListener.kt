/*
 * Handles bottom navigation selections in ShopActivity by switching to the fragment tied to each
 * menu item. Reselecting explore while the store front is already shown scrolls it back to the top
 * instead of navigating again.
 */
package app.core

import android.view.MenuItem
import androidx.core.view.isVisible
import com.google.android.material.navigation.NavigationBarView
import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopNavigationListener(private val activity: ShopActivity) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_favorites -> {
                ShopActivity.selectTab(activity, FavoritesFragment::class.java)
            }
            R.id.action_promo -> {
                ShopActivity.selectTab(activity, ShopDepartmentFragment::class.java)
            }
            R.id.action_browse -> {
                ShopActivity.selectTab(activity, DepartmentsFragment::class.java)
            }
            R.id.action_profile -> {
                ShopActivity.selectTab(activity, ProfileFragment::class.java)
            }
            R.id.action_explore -> {
                val storeFrontItem = ShopActivity.exploreTabIndex
                val currentFragment = activity.currentFragment()
                // Acts only when the fragment has a view and its content list is visible;
                // otherwise reselecting explore changes nothing but still returns true.
                if (currentFragment is StoreFrontFragment) {
                    // Already on the store front: scroll back to the top instead of navigating
                    currentFragment.view?.let {
                        val binding = currentFragment.viewBinding
                        if (binding.recyclerViewContent.isVisible) {
                            // Posting queues the scroll to run later on the UI thread; the app bar
                            // is expanded with animation right after the scroll is scheduled.
                            binding.recyclerViewContent.post(
                                ScrollToTopRunnable(
                                    binding,
                                    0
                                )
                            )
                            binding.appBarLayout.setExpanded(true, true)
                        }
                    }
                } else {
                    // Clears exploreTabSelected if it was set before switching tabs; when it is
                    // already false, this call has no effect.
                    activity.exploreTabSelected.compareAndSet(true, false)
                    ShopActivity.selectTab(activity, StoreFrontFragment::class.java)
                }
            }
            else -> return false
        }
        // Returning true lets the bar show the item as selected; unmatched IDs have already
        // returned false.
        return true
    }
}
