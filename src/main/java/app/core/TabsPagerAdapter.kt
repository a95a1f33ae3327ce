/*
 * Supplies two pager pages: shop info at position 0 and delivery times at position 1.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /** Binds the pages again. */
    fun refresh() = notifyDataSetChanged()


    /**
     * A fixed count of 2 keeps createFragment to positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) ShopInfoFragment() else ShopDeliveryTimesFragment()
    }
}
