/*
 * Supplies a two-page ViewPager2 adapter where page 0 shows item problems and any other position
 * shows service problems, and each fragment gets the same order id and mode in its arguments.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(val orderId: Int, fa: FragmentActivity, private val mode: Int) : FragmentStateAdapter(fa) {
    /**
     * This is fixed at two, so ViewPager2 only asks for positions 0 and 1, and the else branch
     * serves position 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> ProblemWithItemProductsFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("ru.cynetro.tons.extras.EXTRA_ORDER_ID",this@OrderPagerAdapter.orderId)
                    this.putInt("ru.cynetro.tons.extras.EXTRA_MODE",this@OrderPagerAdapter.mode)
                }
            }
            else -> ProblemWithServicesFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("ru.cynetro.tons.extras.EXTRA_ORDER_ID",this@OrderPagerAdapter.orderId)
                    this.putInt("ru.cynetro.tons.extras.EXTRA_MODE",this@OrderPagerAdapter.mode)
                }
            }
        }
    }
}
