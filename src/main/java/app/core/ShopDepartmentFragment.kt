/*
 * Shows a department's subcategory rows in a vertical list, with a horizontal ribbon of their
 * names that scrolls the list to the chosen section. The view model's live data drives the screen:
 * loading shows the loading view, department data fills both adapters, and the empty and error
 * events go to observers that call back into showState. Adapter callbacks open screens, toggle
 * favorites and send amount changes to the cart. Cart updates refresh the badge and the row
 * amounts. Retry, and a resume with no rows, reload the promotions.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import java.io.Serializable
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.databinding.FragmentShopDepartmentBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentFragment : BaseFragment(R.layout.fragment_shop_department) {
    private val binding by FragmentViewBindingDelegate(this, FragmentShopDepartmentBinding::bind)
    private val viewModel: ShopDepartmentViewModel by viewModels()
    override fun baseViewModel() = viewModel
    /**
     * The fragment owns this adapter, not the view, so its rows survive view recreation; onResume
     * relies on its item count.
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
        // The badge count and the per-product amounts both come from the same order.
        cartCounterBinding()?.setCartCount(CartUtils.cartCount(order))
        subcategoryAdapter.updateAmounts(CartUtils.cartAmounts(order))
        // Redraws every row so each one shows its product's amount from the new order.
        subcategoryAdapter.notifyDataSetChanged()
    }

    fun onProductUpdated(product: ProductToUpdate) {
        subcategoryAdapter.updateProduct(product)
    }

    override fun messageObserver(): Observer<Event<String>> = MessageObserver(this)

    override fun screenName() = "Product List (Parent Department)"

    /**
     * A network error replaces the page with the error view. Any other error keeps the current
     * view and only shows the parsed message.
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
        // Reloads only when there are no rows, so coming back from the cart or product details
        // keeps the loaded list.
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
            // With no cache of off-screen views, each row that scrolls back into view is rebound
            // from the adapter's current data, including updated amounts.
            setItemViewCacheSize(0)
        }
        with(binding.recyclerViewRibbon) {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = subDepartmentAdapter
            // Adapter changes never resize the ribbon itself, so the RecyclerView can skip
            // measuring itself again.
            setHasFixedSize(true)
        }
        // This call must come after the content list gets its LinearLayoutManager, because it
        // casts that manager; earlier, the cast would fail on null.
        setupSubDepartmentScrolling()
        with(binding.viewError) {
            button.setOnClickListener { onRetry() }
        }
        with(binding.viewEmpty) {
            buttonEmptyRetry.setOnClickListener { onRetry() }
        }
        setupCommon()
        with(viewModel) {
            // Only true switches to loading. False leaves the view as it is until content, an
            // error or an empty event arrives.
            loading.observe(viewLifecycleOwner) { if (it == true) showState(ShopDepartmentViewModel.ViewState.Loading) }
            departmentDataLive.observe(viewLifecycleOwner, Observer(::showProducts))
            // Both observers receive this fragment and report back through its showState and
            // updateState overloads.
            emptyDepartmentEventLive.observe(viewLifecycleOwner, ResultObserver7<Unit>(this@ShopDepartmentFragment))
            errorEventLive.observe(viewLifecycleOwner, CartBadgeObserver2<Unit>(this@ShopDepartmentFragment))
        }
    }

    private fun setupSubDepartmentScrolling() {
        val layoutManager = binding.recyclerViewContent.layoutManager as LinearLayoutManager
        // Selecting a subcategory in the ribbon scrolls the content list to its section
        subDepartmentAdapter.onSubcategorySelected = { subcategory ->
            val position = subcategoryAdapter.indexOf(subcategory)
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /** A row's "view more" opens the department's product list. */
    private fun showShopSubDepartmentScreen(subcategory: SubcategoryWithProducts) {
        navigateSafely {
            // The new screen gets the subcategory's name and id.
            startActivity(ShopDepartmentNewActivity.newIntent(requireContext(), subcategory.name, subcategory.id))
        }
    }

    private fun showProductScreen(product: Product) {
        // A product without an id opens nothing.
        val productId = product.id ?: return
        navigateSafely {
            // The null is cast to Serializable so that putExtra picks a single overload. The
            // details screen then gets the order key with no order.
            startActivity(
                Intent(requireContext(), ProductDetailsActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", productId)
            )
        }
    }

    private fun toggleFavorite(product: Product) {
        viewModel.toggleFavorite(product)
    }

    /** Puts the product's new amount into the cart of the current store. */
    private fun changeCartAmountClick(product: Product, oldAmount: Double?, newAmount: Double) {
        // The store currently chosen on the device, which may differ from the cart's store.
        val storeId = StoreInfo(requireContext()).loadStoreId()
        // The cart's own store, -1 while no cart is loaded.
        val cartStoreId = viewModel.cart.value?.store?.id?.toInt() ?: -1
        // A null old amount counts as 0.0, so a first add goes from 0.0 to, for example, 1.0. The
        // current store id fills both the third and the sixth argument.
        viewModel.addProductToCart(AddToCartUIModel(oldAmount ?: 0.0, newAmount, product, storeId, cartStoreId, storeId))
    }

    fun showCart() {
        startActivity(CartActivity.newIntent(requireContext()))
    }

    /** The department's rows, and their names in the ribbon. */
    private fun showProducts(data: MainCategoryWithProducts) {
        // Both adapters get the same list, so the ribbon's order matches the content sections and
        // indexOf finds the row to scroll to.
        subcategoryAdapter.setSubcategories(data.data)
        subDepartmentAdapter.submitList(data.data)
        showState(ShopDepartmentViewModel.ViewState.Content)
    }

    /**
     * Each view is visible only for its own state. Content shows both the list and the ribbon, so
     * the views of exactly one state show at a time.
     */
    private fun showState(state: ShopDepartmentViewModel.ViewState) = with(binding) {
        recyclerViewContent.isVisible = state == ShopDepartmentViewModel.ViewState.Content
        recyclerViewRibbon.isVisible = state == ShopDepartmentViewModel.ViewState.Content
        viewLoading.root.isVisible = state == ShopDepartmentViewModel.ViewState.Loading
        viewError.root.isVisible = state == ShopDepartmentViewModel.ViewState.Error
        viewEmpty.root.isVisible = state == ShopDepartmentViewModel.ViewState.Empty
    }

    /** The state by its place in ViewState (0 loading, 1 content, 2 error, 3 empty), as its observers pass it. */
    fun showState(state: Int) = showState(ShopDepartmentViewModel.ViewState.values()[state])

    /** The same state under the list pages' names (UiState and ViewState share their order), as CartBadgeObserver2 passes it. */
    fun showState(state: UiState) = showState(state.ordinal)

    /** The same, as StateObserver names it. */
    fun updateState(state: Int) = showState(state)

    companion object
}
