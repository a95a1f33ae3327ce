/*
 * Shows order history as three pager pages (pending, delivered, cancelled) tied to a tab strip,
 * and switches between a progress view, an empty-state view and the tabs with the pager. Page
 * fragments drive these switches through the ShowTabsListener callbacks: showing tabs hides
 * progress and the empty state, and hiding tabs falls back to the empty state. newInstance puts a
 * from-main flag into the arguments, and isFromMain() picks the toolbar's icon and description. A
 * result with request code 211 that reports a cancelled order reloads the pending and cancelled
 * pages.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order.OrderGroups

class OrderHistoryFragment : BaseFragment3(R.layout.fragment_order_history),
    OrdersHistoryPagerFragment.ShowTabsListener {

    val binding by viewBinding(FragmentOrderHistoryBinding::bind)

    /**
     * Built lazily on first access in onViewCreated. The list order fixes each page's position: 0
     * pending, 1 delivered, 2 cancelled.
     */
    val adapter: MainCategoryFragmentAdapter by lazy {
        MainCategoryFragmentAdapter(
            this, listOf(
                OrderGroups.PENDING,
                OrderGroups.DELIVERED,
                OrderGroups.CANCELLED
            )
        )
    }

    val title: String
        get() = "Order History"

    // Third child view of the tab strip
    var emptyStateView: View? = null

    fun showProgress() {
        emptyStateView?.hide()
        binding.viewProgress.root.show()

        binding.tabLayout.hide()
        binding.viewPager.hide()
    }

    fun showEmptyState() {
        emptyStateView?.show()
        binding.viewProgress.root.hideGone()

        binding.tabLayout.hide()
        binding.viewPager.hide()
    }

    /** The tabs and pages show again once a page has content. */
    override fun onTabsShown() {
        emptyStateView?.hide()
        binding.viewProgress.root.hideGone()
        binding.tabLayout.show()
        binding.viewPager.show()
    }

    override fun onTabsHidden() = showEmptyState()

    override fun handleActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when {
            // Any other request code or result code is ignored. So are a null Intent and a missing
            // cancelled extra, which defaults to false.
            requestCode == 211 && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    if (it.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_ORDER_IS_CANCELLED", false)) {
                        binding.tabLayout.show()
                        binding.viewPager.hide()
                        binding.viewProgress.root.hide()

                        // Only the pending and cancelled page fragments are reloaded, each skipped
                        // while null.
                        adapter.firstTab?.let { fragment ->
                            fragment.viewModel.load(fragment.orderStatus)
                        }
                        adapter.thirdTab?.let { fragment ->
                            fragment.viewModel.load(fragment.orderStatus)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationContentDescription =
            getString(if (isFromMain()) R.string.open else R.string.close)
        binding.toolbar.setNavigationIcon(if (isFromMain()) R.drawable.ic_menu_home else R.drawable.ic_close_gray)
        binding.toolbar.setNavigationOnClickListener(IndexedClickListener(this, 6))

        // The cast throws if the tab layout's first child is not a ViewGroup. Until this line
        // runs, emptyStateView is null, so the show and hide calls on it do nothing.
        emptyStateView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(2)

        binding.viewPager.adapter = adapter
        // With three pages this is 3 - 1 = 2, so both other pages are kept beside the visible one.
        binding.viewPager.offscreenPageLimit = adapter.itemCount - 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy(this)).attach()
    }

    companion object {

        private const val KEY_IS_FROM_MAIN = "KEY_IS_FROM_MAIN"

        /** The order history; [goBackToCheckoutAfterCreatingOrder] is the from-main flag's opposite. */
        fun newInstance(goBackToCheckoutAfterCreatingOrder: Boolean, @Suppress("UNUSED_PARAMETER") fromProfile: Unit = Unit): OrderHistoryFragment =
            newInstance(isFromMain = !goBackToCheckoutAfterCreatingOrder)

        /**
         * The flag is stored under KEY_IS_FROM_MAIN in a fresh Bundle set as the arguments, which
         * Android keeps when it recreates the fragment.
         */
        fun newInstance(isFromMain: Boolean): OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FROM_MAIN, isFromMain)
            fragment.arguments = bundle
            return fragment
        }

    }
}
