package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.DisableableAppBarLayoutBehavior
import com.tons.consumer.R
import java.math.BigDecimal
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.domain.model.StoreFrontCategory
import app.core.FragmentShopBinding
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel
import ru.cynetro.tons.ui.views.banner.BannerCarouselViewHolder

class StoreFrontFragment : BaseViewBindingFragment(R.layout.fragment_shop) {

    val viewBinding by viewBinding(FragmentShopBinding::bind)

    /** The shop toolbar, whose address row DeliveryAddressBinder fills. */
    val binding: ToolbarShopBinding
        get() = viewBinding.toolbarShop

    private val viewModel by activityViewModels<StoreFrontViewModel>()

    private val adapter by lazy {
        StoreFrontAdapter(
            { item -> this.onCategoryClicked(item) },
            { onAddAllClicked() },
            { onDepartmentClicked(it) },
            {},
            { onFavoriteClicked(it) },
            onClick = {
                onProductClicked(it)
            }, onAddToCartClick = {
                onAddToCartClicked(it)
            }, onRemoveFromCartClick = {
                onRemoveFromCartClicked(it)
            }, { id, url ->
                onPromoBannerClicked(id, url)
            }
        )
    }

    override val isAddressBookMode: Boolean = true

    override val isSearchEnabled: Boolean = true

    override val cartCounterBinding: CartCounterBinding?
        get() = viewBinding.toolbarShop.cartIcon

    override fun onCartOrderUpdated(order: Order?) {
        cartCounterBinding?.let { setCartCount(it, CartUtils.cartCount(order)) }
        val cartAmounts = CartUtils.cartAmounts(order)
        for (category in adapter.categories) {
            category.data?.forEach { product ->
                val cartAmount = cartAmounts[product.id]
                // Products missing from the order get zero, so items taken out of the cart do not
                // keep their old amount.
                product.updateCartAmount(cartAmount ?: BigDecimal.ZERO)
            }
        }
    }

    override fun onProductUpdated(product: ProductToUpdate) {
        for (category in adapter.categories) {
            category.data?.forEach { item ->
                if (item.id != product.productId) return@forEach
                // A null field in the update leaves that value unchanged. Every item with the same
                // id is updated, even when it appears under several categories.
                product.cartAmount?.let { item.updateCartAmount(it) }
                product.isFavorite?.let { item.updateFavorite(it) }
            }
        }
    }

    /** A category's "view more" opens its department page (showShopDepartmentScreen). */
    private fun onCategoryClicked(category: StoreFrontCategory) {
        CategoryCallback(this).invoke(category)
    }

    /** The end of a category's product row opens the department's full product list. */
    private fun onShowAllClicked(category: StoreFrontCategory) {
        navigate(OpenDepartmentAction2(this, category))
    }

    /** Runs [action] after the current event, on the page's view (none once the view is gone). */
    fun post(action: Runnable) {
        view?.post(action)
    }

    /** Runs a screen change while the fragment has a context; detached, nothing happens. */
    fun navigate(action: (Context) -> Unit) {
        context?.let(action)
    }

    /** Adds every shown product that is not in the cart yet, each with its initial amount. */
    private fun onAddAllClicked() {
        adapter.categories.flatMap { it.data.orEmpty() }
            .filter { it.cartamount.signum() == 0 }
            .forEach { product ->
                val initial = product.quantityAttrs?.initial ?: 1.0
                onAddToCartClicked(AddToCartUIModel(0.0, initial, product, -1, -1, null))
            }
    }

    private fun onDepartmentClicked(category: CategoryV3) {
        navigate(OpenDepartmentAction(this, category))
    }

    private fun onFavoriteClicked(product: Product) {
        viewModel.toggleFavorite(product)
    }

    private fun onProductClicked(product: Product) {
        ShowProductScreenReference(this).invoke(product)
    }

    /** Opens the barcode scanner (ClickDispatcher6 kind 15). */
    fun launchBarcodeScan(action: (Context) -> Unit) = navigate(action)

    /** Opens a product's details (ShowProductScreenReference hands the opening action). */
    fun openProductDetails(action: (Context) -> Unit) = navigate(action)

    /** The change goes to the cart of the current order's store (-1 when there is no order). */
    private fun onAddToCartClicked(change: AddToCartUIModel) {
        val cartStoreId = viewModel.order.value?.store?.id?.toIntOrNull() ?: -1
        viewModel.addProductToCart(change.copy(cartStoreId = cartStoreId))
    }

    private fun onRemoveFromCartClicked(change: AddToCartUIModel) {
        onAddToCartClicked(change)
    }

    /** Records the banner's click and opens its link, if it has one. */
    private fun onPromoBannerClicked(id: String?, url: String?) {
        id?.let { viewModel.highlightsDependencies.highlightsRepository.markClicked(it) }
        if (!url.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun openDeliveryAddress() {
        // A user with saved addresses picks from the list. Otherwise the map opens to add one.
        // Nothing opens when the host is not a ShopActivity.
        if (hasDeliveryAddresses()) {
            (activity as? ShopActivity)?.let {
                startForResult(REQUEST_SELECT_ADDRESS, Intent(it, ConsumerAddressesActivity::class.java))
                return
            }
        }

        (activity as? ShopActivity)?.let {
            startForResult(REQUEST_OPEN_ADDRESS, AddressMapActivity.newIntent(it, null, null, null))
            return
        }
    }

    override fun onError(e: Throwable?) {
        if (e is UnknownHostException) {
            // Only a failed host lookup switches to the error screen. HTTP errors show a message
            // over the current screen, and other errors change nothing.
            screenState(3)
        }
        if (e is HttpException) {
            showMessage(errorMessage(e))
        }
    }

    /** The store front's list, as CategoriesObserver2 names it. */
    val storeFrontAdapter: StoreFrontAdapter
        get() = adapter

    /** screenState under the name CategoriesObserver2 calls. */
    fun setLoadingState(state: Int) = screenState(state)

    /** screenState under the name the status observer calls. */
    fun updateState(state: Int) = screenState(state)

    // 2 = content, 3 = error, 4 = empty
    fun screenState(state: Int) {
        // States 2, 3 and 4 each show one view. Any other value hides all of them.
        viewBinding.viewEmpty.root.isVisible = state == 4
        viewBinding.recyclerViewContent.isVisible = state == 2
        viewBinding.viewError.root.isVisible = state == 3
        viewBinding.appBarLayout.isVisible = state == 2

        val lp = viewBinding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = lp?.behavior as? DisableableAppBarLayoutBehavior

        // Set true only in the content state (2); any other state sets it false. Skipped when the
        // app bar does not carry this behavior.
        behavior?.draggable = state == 2
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onRetry() {
        viewModel.getStoreFrontData()
    }

    /**
     * Reloads the cart; the counts on the page follow the new order.
     */
    fun refreshCart() {
        viewModel.onRetrieveCart(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.appBarLayout.addOnOffsetChangedListener(CartListener(viewBinding))
        with(viewBinding.recyclerViewContent) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StoreFrontFragment.adapter.apply { onShowAllClick = { onShowAllClicked(it) } }
            itemAnimator = null
            // With no cached off-screen views, every row scrolling back into view is rebound from
            // its item.
            setItemViewCacheSize(0)
        }

        viewBinding.viewEmpty.btnChangeAddress.setOnClickListener { openDeliveryAddress() }
        viewBinding.viewEmpty.imageViewEmptyIcon.setOnClickListener { openDeliveryAddress() }
        viewBinding.viewError.buttonRetry.setOnClickListener { viewModel.getStoreFrontData() }
        viewBinding.viewError.textViewErrorTitle.setOnClickListener { viewModel.getStoreFrontData() }
        viewBinding.viewError.cartIcon.root.setOnClickListener { openCart() }

        with(viewBinding.toolbarShop) {
            root.setOnClickListener { clickLocation() }
            cartIcon.root.setOnClickListener { openCart() }
            imageButtonScan.setOnClickListener { clickSearch() }
            llSelectAddress.setOnClickListener { openDeliveryAddress() }
        }

        super.setupViews()

        // A tap is tracked; a banner that opens a collection opens its products (BannerClickHandler2).
        bannerCarousel = BannerCarouselViewHolder(BannerCarouselBinding.bind(view.findViewById(R.id.bannerCarousel)), BannerClickHandler2(this))
        with(viewModel) {
            products.observe(viewLifecycleOwner, { adapter.submitList(it) })
            addresses.observe(viewLifecycleOwner, { addresses -> deliveryAddressChanged(addresses) })
            // The toolbar's address row shows the address delivered to (DeliveryAddressBinder).
            deliveryInfo.observe(viewLifecycleOwner, deliveryAddressBinder(this@StoreFrontFragment))
            isStoreNearby.observe(viewLifecycleOwner, FarAwayVisibilityObserver<Boolean>(this@StoreFrontFragment))
            categories.observe(viewLifecycleOwner, { categories -> haveCategories(categories) })
            shopStates.observe(viewLifecycleOwner, { state -> screenState(state) })
            storeState.observe(viewLifecycleOwner) { status -> onShopStatus(status) }
            errors.observe(viewLifecycleOwner, { th -> onError(th) })
            noStoreErrorLiveData.observe(viewLifecycleOwner, ShopStatusObserver(this@StoreFrontFragment))
            // A failed load shows the error view (StateObserver2).
            storeFrontErrorLiveData.observe(viewLifecycleOwner, StateObserver2(this@StoreFrontFragment))
            storeState.observe(viewLifecycleOwner) { status -> showStoreStatus(status) }
            timeSlot.observe(viewLifecycleOwner) { slot -> showNextDelivery(slot) }
            bannerImagesLiveData.observe(viewLifecycleOwner) { images -> bannerCarousel?.adapter?.submitList(images) }
        }
    }

    /** The top banners of the current view, sideways; a tap opens the banner's link. */
    private var bannerCarousel: BannerCarouselViewHolder? = null

    /** A store that is not open says so under the address. */
    private fun showStoreStatus(state: StoreFrontViewModel.StoreFrontState) {
        if (state is StoreFrontViewModel.StoreFrontState.Status) {
            viewBinding.toolbarShop.textViewStoreStatus.text = getString(
                if (state.status == StoreStatus.BUSY) R.string.store_busy else R.string.store_closed
            )
        }
    }

    /** An open store's next delivery: today, tomorrow or its date. */
    private fun showNextDelivery(slot: StoreFrontViewModel.ShopTimeSlot) {
        val day = when (slot) {
            StoreFrontViewModel.ShopTimeSlot.Now -> getString(R.string.day_today)
            StoreFrontViewModel.ShopTimeSlot.Later -> getString(R.string.day_tomorrow)
            is StoreFrontViewModel.ShopTimeSlot.Date -> slot.date
        }
        viewBinding.toolbarShop.textViewStoreStatus.text = getString(R.string.store_front_next_delivery, day)
    }

    override fun screenName(): String = "Store Front"

    companion object {
        /**
         * Separate request codes tell apart the result of the address list and the result of the
         * map.
         */
        private const val REQUEST_SELECT_ADDRESS = 2020
        private const val REQUEST_OPEN_ADDRESS = 1004
    }
}
