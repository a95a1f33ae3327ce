/*
 * Shows a three-column grid of shop departments with a cart icon whose counter follows the cart
 * order. In onViewCreated, the view model's categories, banner, error, loading and cart LiveData
 * are each observed through a small observer class that calls back into this fragment. showState
 * switches among the loading, content and error views. Loading starts from refresh, the error
 * button and onResume. On resume, departments reload only while the adapter is empty, but the cart
 * is fetched every time.
 */
package app.core

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.databinding.FragmentDepartmentsBinding
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

class DepartmentsFragment : BaseFragment(R.layout.fragment_departments) {

    val viewBinding: FragmentDepartmentsBinding by viewBinding(FragmentDepartmentsBinding::bind)

    val viewModel by viewModels<DepartmentsViewModel>()

    override fun baseViewModel() = viewModel

    override fun isCartVisible() = true

    override fun isCartCounterVisible() = true

    override fun cartCounterBinding() = viewBinding.cartIcon

    override fun messageObserver(): Observer<Event<String>> = LiveStringObserver(this)

    override fun screenName() = "Browse"

    /**
     * Built lazily on first use, so each click action captures this fragment once. The same
     * adapter instance backs both the span lookup and the recycler.
     */
    val adapter: DepartmentsAdapter by lazy {
        DepartmentsAdapter().apply {
            onSearchClick = SearchScreenAction(this@DepartmentsFragment)
            onScanClick = ShowScanBarcodeReference(this@DepartmentsFragment)
            onCategoryClick = DepartmentsClickAction(this@DepartmentsFragment)
            onBuyAgainClick = BuyItAgainScreenAction(this@DepartmentsFragment)
        }
    }

    /** The error view's retry ([refresh]). */
    fun reload() = refresh()

    override fun refresh() {
        viewModel.loadDepartments()
    }

    override fun onResume() {
        super.onResume()
        // An empty adapter means no departments are shown yet, so they load; a filled adapter
        // keeps its content without a reload.
        if (adapter.itemCount == 0) viewModel.loadDepartments()
        // The cart's order, for the count on the cart icon (OrderObserver).
        viewModel.onRetrieveCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cartIcon.root.setOnClickListener { showCart() }

        // Three spans per row; GridSpanSizeLookup gets the adapter to decide how many spans each
        // item takes.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(adapter)

        with(viewBinding.recyclerViewContent) {
            this.layoutManager = layoutManager
            this.adapter = this@DepartmentsFragment.adapter
        }

        viewBinding.viewError.button.setOnClickListener { refresh() }

        setupCommon()

        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they detach when the fragment's view is
            // destroyed.
            categories.observe(viewLifecycleOwner, CategoryListObserver<Any>(this@DepartmentsFragment))
            banner.observe(viewLifecycleOwner, BannerObserver<Banner>(this@DepartmentsFragment))
            errorSignalLive.observe(viewLifecycleOwner, ActionResultObserver(this@DepartmentsFragment))
            loadingSignalLive.observe(viewLifecycleOwner, StoreFrontLiveDataObserver<Unit>(this@DepartmentsFragment))
            // Each cart order sets the count on the cart icon.
            cart.observe(viewLifecycleOwner, OrderObserver(this@DepartmentsFragment))
            // A failed load ends its loading first (DepartmentsErrorHandler); the error view follows.
            loadingFinishedEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { viewBinding.viewLoading.root.isVisible = false }
            }
        }
    }

    /**
     * Left empty, so a throwable passed here is dropped.
     */
    override fun onError(throwable: Throwable) {}

    fun showCart() {
        startActivity(CartActivity.newIntent(requireContext()))
    }

    /**
     * At most one view is visible: state 2 shows only the recycler, and any number other than 1, 2
     * or 3 hides all three.
     */
    fun showState(state: Int) {
        viewBinding.viewLoading.root.isVisible = state == VIEW_STATE_LOADING
        viewBinding.recyclerViewContent.isVisible = state == VIEW_STATE_CONTENT
        viewBinding.viewError.root.isVisible = state == VIEW_STATE_ERROR
    }

    /** The cart's order (OrderObserver): its product count on the cart icon. */
    fun openOrder(order: Order) {
        cartCounterBinding().setCartCount(CartUtils.cartCount(order))
    }

    /** The page's state ([showState]), as StoreFrontLiveDataObserver sets it. */
    fun updateState(state: Int) = showState(state)

    companion object {
        private const val VIEW_STATE_LOADING = 1
        private const val VIEW_STATE_CONTENT = 2
        private const val VIEW_STATE_ERROR = 3
    }
}
