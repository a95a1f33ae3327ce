package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.databinding.FragmentShopDepartmentBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel

class ShopDepartmentFragment : BaseFragment(R.layout.fragment_shop_department) {
    private val binding by FragmentViewBindingDelegate(this, FragmentShopDepartmentBinding::bind)
    private val viewModel: ShopDepartmentViewModel by viewModels()
    override fun baseViewModel() = viewModel
    /**
     * Held by the fragment rather than the view, so its items survive view recreation and onResume
     * can tell whether a load is still needed.
     */
    private val subcategoryAdapter = SubcategoryAdapter(
        ::showShopSubDepartmentScreen,
        ::showProductScreen,
        ::toggleFavorite,
        ::changeCartAmountClick
    )
    private val subDepartmentAdapter = SubDepartmentAdapter()

    override fun cartCounterBinding() = binding.cartIcon

    override fun isCartVisible() = true

    override fun onCartUpdated(order: Order) {
        cartCounterBinding()?.setCartCount(MathUtils.cartCount(order))
        subcategoryAdapter.updateCartItems(MathUtils.cartItems(order))
    }

    override fun onProductUpdated(product: BaseProductPurchase) {
        subcategoryAdapter.updateProduct(product)
    }

    override fun screenName() = "Product List (Parent Department)"

    /**
     * Network errors switch the whole screen to the Error panel with retry; other errors only show
     * a message and keep the current state.
     */
    override fun onError(error: Throwable) = when {
        error.isNetworkError() -> showState(ShopDepartmentViewModel.ViewState.Error)
        else -> showErrorMessage(ApiErrorParser.errorMessage(error))
    }

    private fun reloadProducts() {
        // Reload of the promotions (-1: the default department and store), shared by retry and
        // onResume.
        viewModel.loadDepartmentData(-1, -1, isPromotions = true)
    }

    override fun onRetry() {
        reloadProducts()
    }

    /**
     * Reloads the cart; the counts on the page follow the new order.
     */
    fun refreshCart() {
        viewModel.onRetrieveCart(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is shown yet, so returning to a filled screen keeps its
        // current list.
        if (subcategoryAdapter.itemCount == 0) {
            reloadProducts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cartIcon.root.setOnClickListener { showCart() }
        with(binding.recyclerViewContent) {
            layoutManager = LinearLayoutManager(activity)
            adapter = subcategoryAdapter
            // With no view cache, rows scrolled off screen are rebound when they return, so cart
            // and favorite changes show up.
            setItemViewCacheSize(0)
        }
        with(binding.recyclerViewRibbon) {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = subDepartmentAdapter
            // Ribbon size does not depend on its items, so adapter changes skip re-measuring it.
            setHasFixedSize(true)
        }
        // Must run after the content layout manager is set above, because it casts that layout
        // manager to LinearLayoutManager.
        setupSubDepartmentScrolling()
        val clickHandler = ShopDepartmentClickHandler(this)
        with(binding.viewError) {
            button.setOnClickListener { clickHandler.onRetry() }
        }
        with(binding.viewEmpty) {
            buttonEmptyRetry.setOnClickListener { clickHandler.onRetry() }
        }
        setupCommon()
        with(viewModel) {
            // Bound to the view lifecycle, so observers detach with the view and are not
            // duplicated when it is recreated.
            stateChanges.observe(viewLifecycleOwner, Observer(::proceedStateChanges))
            cartBadge.observe(viewLifecycleOwner, Observer(::proceedCartBadge))
            state.observe(viewLifecycleOwner, Observer(::showState))
            products.observe(viewLifecycleOwner, Observer(::showProducts))
            message.observe(viewLifecycleOwner, Observer(::showMessage))
            result.observe(viewLifecycleOwner, Observer(::onProductAddedToCart))
            errors.observe(viewLifecycleOwner, Observer(::showError))
        }
    }

    private fun setupSubDepartmentScrolling() {
        val layoutManager = binding.recyclerViewContent.layoutManager as LinearLayoutManager
        // Selecting a subcategory in the ribbon scrolls the content list to its section
        subDepartmentAdapter.onSubcategorySelected = { subcategory ->
            val position = subcategoryAdapter.positionOf(subcategory)
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun showShopSubDepartmentScreen(subcategory: SubcategoryWithProducts) {
        navigateSafely { openShopSubDepartment(subcategory) }
    }

    private fun showProductScreen(product: Product) {
        navigateSafely { openProductScreen(product) }
    }

    /**
     * Exactly one panel is visible per state; content and ribbon share the Content state.
     */
    private fun showState(state: ShopDepartmentViewModel.ViewState) = with(binding) {
        recyclerViewContent.isVisible = state == ShopDepartmentViewModel.ViewState.Content
        recyclerViewRibbon.isVisible = state == ShopDepartmentViewModel.ViewState.Content
        viewLoading.root.isVisible = state == ShopDepartmentViewModel.ViewState.Loading
        viewError.root.isVisible = state == ShopDepartmentViewModel.ViewState.Error
        viewEmpty.root.isVisible = state == ShopDepartmentViewModel.ViewState.Empty
    }

    companion object
}
