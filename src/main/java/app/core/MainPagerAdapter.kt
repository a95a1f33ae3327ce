package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    private val activity: AppUpdateBaseActivity
) : FragmentStateAdapter(activity) {

    /**
     * Each page fragment is built once, when the adapter is constructed; after a recreation the page
     * the pager restored (tagged "f" and its position) takes its place. Its index in this list is
     * its pager position, so changing the order moves pages.
     */
    val fragments: List<Fragment> = ArrayList<Fragment>().apply {
        add(StoreFrontFragment().apply { arguments = Bundle.EMPTY })
        add(DepartmentsFragment().apply { arguments = Bundle.EMPTY })
        add(ShopDepartmentFragment().apply { arguments = Bundle.EMPTY })
        add(FavoritesFragment().apply { arguments = Bundle.EMPTY })
        add(ProfileFragment().apply { arguments = Bundle.EMPTY })
    }.mapIndexed { position, page -> activity.supportFragmentManager.findFragmentByTag("f$position") ?: page }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance for a position instead of making a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun refreshFragments() {
        // Only pages that implement ProductActionListener are refreshed; the others are skipped.
        fragments.forEach {
            (it as? ProductActionListener)?.refreshOnResume()
        }
    }

}
