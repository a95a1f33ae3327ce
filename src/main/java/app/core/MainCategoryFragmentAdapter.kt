/*
 * A ViewPager2 adapter with one order-history page per order group, kept in the order of the given
 * list. Each page receives its group as a serializable argument. The pages at positions 0 and 2
 * are also stored in firstTab and thirdTab when they are created.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cynetro.tons.data.model.Order

class MainCategoryFragmentAdapter(
    fragment: Fragment,
    private val statuses: List<Order.OrderGroups>,
) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Set only in createFragment, so it stays null until the page at that position has been
     * created; when that position is created again, the newer page replaces it.
     */
    var firstTab: OrdersHistoryPagerFragment? = null
    var thirdTab: OrdersHistoryPagerFragment? = null

    override fun getItemCount(): Int {
        return statuses.size
    }

    override fun createFragment(position: Int): Fragment {
        val status = statuses[position]
        return OrdersHistoryPagerFragment()
            .apply {
                arguments = Bundle().apply {
                    // The group is stored under a fixed string key in the page's arguments.
                    putSerializable("ru.cynetro.tons.extras.EXTRA_STATUS", status)
                }
                // Pages at positions other than 0 and 2 are not kept after they are created.
                when (position) {
                    0 -> {
                        firstTab = this
                    }
                    2 -> {

                        thirdTab = this
                    }
                }
            }
    }
}
