package app.core

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import o.ClickRouter
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.FragmentFavoritesBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

class FavoritesFragment : BaseFragment(R.layout.fragment_favorites), EventListener {

    val viewBinding: FragmentFavoritesBinding by FragmentViewBindingDelegate(this, FragmentFavoritesBinding::bind)

    private var favoritesAdapter: FavoritesAdapter? = null

    val viewModel: FavoritesViewModel by viewModels()

    private val bottomBarEnabled: Boolean = true

    private val searchEnabled: Boolean = true

    /** Products asked for per page. */
    private var pageSize: Int = 16

    /** Asks for the next page near the end of the list; set up with the list in onViewCreated. */
    private var loadMoreListener: LoadMoreScrollListener? = null

    private val isLoggedIn: Boolean
        get() = CredentialsHelper(PreferenceHelper(requireContext())).isLoggedIn()

    /**
     * Created on first call and cached, so every caller shares one adapter.
     */
    fun adapter(): FavoritesAdapter = favoritesAdapter ?: FavoritesAdapter(
        this::onProductClick,
        this::onFavoriteClick,
        CartAmountClickAdapter(this)::invoke,
        this::onAddAllClick
    ).also {
        favoritesAdapter = it
    }

    /**
     * Lazy, so one lookup instance is built and reused when the layout manager is set.
     */
    private val spanSizeLookup by lazy { ProductSpanSizeLookup(this) }

    fun recyclerView(): RecyclerView = viewBinding.recyclerViewContent

    override fun cartCounterBinding(): CartIconBinding? = viewBinding.cartIcon

    override fun isCartVisible() = true

    override fun messageObserver(): Observer<Event<String>> = StringEventObserver<Unit>(this)

    override fun screenName() = "Favorites"

    fun isBottomBarEnabled() = bottomBarEnabled

    fun isSearchEnabled() = searchEnabled

    fun recyclerAdapter(): RecyclerView.Adapter<*> = adapter()

    override fun baseViewModel() = viewModel

    override fun onCartUpdated(order: Order) {
        cartCounterBinding()?.setCartCount(CartUtils.cartCount(order))
        adapter().updateCartAmounts(CartUtils.cartAmounts(order))
        adapter().notifyDataSetChanged()
    }

    /**
     * A non-null isFavorite refreshes the cart badge instead of the adapter item.
     */
    override fun onProductUpdate(productToUpdate: ProductToUpdate?) {
        productToUpdate?.isFavorite?.let {
            viewModel.cart.value?.let(::onCartUpdated)
        } ?: productToUpdate?.let {
            adapter().applyCartUpdate(it)
            adapter().notifyDataSetChanged()
        }
    }

    /** Loads the next page, if the last one had a link to it; the footer shows until it arrives. */
    fun onStartLoading() {
        val model = viewModel
        model.currentRequest?.let {
            val request = it.toString()
            adapter().showProgress()
            model.launch(
                { model.fetchFavorites(request) },
                model.favorites::postValue,
                model::onLoadError
            )
        }
    }

    override fun onError(throwable: Throwable) {
        showState(UiState.ERROR)
    }

    override fun onRetry() {
        loadIfNeeded()
    }

    /** The list's adapter, as ListUpdateObserver hands it each page. */
    val adapter: FavoritesAdapter
        get() = adapter()

    /** A page with more behind it arms the next load (ListUpdateObserver). */
    fun setHasMore(hasMore: Boolean) {
        if (hasMore) loadMoreListener?.reset()
    }

    /** The error view's retry button. */
    fun onButtonClick() = onRetry()

    /** The same, as SharedClickListener kind 10 names it. */
    fun handleButtonClick() = onButtonClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns; the lookup decides which items span both.
        recyclerView().layoutManager = GridLayoutManager (recyclerView().context, 2).apply {
            spanSizeLookup = this@FavoritesFragment.spanSizeLookup
        }.also {
            // Matches the 16 items per page requested in loadIfNeeded.
            pageSize = 16
        }
        recyclerView().setHasFixedSize(true)
        recyclerView().adapter = recyclerAdapter()

        // Two columns, so the next page is asked for a quarter page before the end.
        loadMoreListener = LoadMoreScrollListener(recyclerView(), pageSize / 2 / 2) { onStartLoading() }
        MainThreadEventBus.listeners += this

        with(viewBinding) {
            cartIcon.root.setOnClickListener { startActivity(CartActivity.newIntent(requireContext())) }
            viewLogout.buttonLogin.setOnClickListener {
                (activity as? AppUpdateBaseActivity)?.let { SignInGuestActivity.start(it) }
            }
            viewError.button.setOnClickListener(ClickRouter(this@FavoritesFragment, 12))
        }
        setupCommon()

        with(viewModel) {
            viewState.observe(viewLifecycleOwner, ::showState)

            // Only the start of a load switches the screen to loading; its end changes nothing.
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading)
                    showState(UiState.LOADING)
            }

            // Each page goes after the ones shown; a page with more behind it arms the next load.
            listUpdates.observe(viewLifecycleOwner, ListUpdateObserver<Product>(this@FavoritesFragment))

            emptyState.observe(viewLifecycleOwner, CheckoutPaymentsObserver(this@FavoritesFragment))
            // A product taken off the favourites leaves the list.
            unfavorited.observe(viewLifecycleOwner, CartItemRemovalObserver(this@FavoritesFragment))
        }
    }

    override fun onDestroyView() {
        MainThreadEventBus.unregister(this)
        loadMoreListener = null
        super.onDestroyView()
    }

    override fun onResume(){
        super.onResume()
        // Reloads only when the list is empty, so existing items are kept on resume.
        if(adapter().itemCount == 0){
            loadIfNeeded()
        }
    }

    fun loadIfNeeded(){
        val model = viewModel
        val isLoggedIn = isLoggedIn
        // A null or finished job allows a new load; an active one blocks duplicate requests.
        if (model.loadJob?.isActive != true) {
            if (isLoggedIn) {
                showState(UiState.LOADING)
                // Page 1 restarts the list from the beginning.
                model.loadFavorites(1, 16)
            } else {
                // A guest sees only the sign-in offer.
                showState(UiState.EMPTY)
                viewBinding.viewEmpty.root.isVisible = false
                viewBinding.viewLogout.root.isVisible = true
            }
        }
    }

    private fun onProductClick(product: Product) {
        // Does nothing while detached or when the product has no id.
        context?.let { context ->
            product.id?.let { _ ->
                startActivityForResult(
                    ProductDetailsActivity.createIntent(context, product),
                    REQUEST_PRODUCT_DETAILS
                )
            }

        }
    }

    private fun onAddAllClick() = viewModel.addAllToCart(adapter().listedProducts())

    private fun onFavoriteClick(product: Product) {
        viewModel.toggleFavorite(product)
    }

    /** Puts the product's new amount into the cart of the current store. */
    fun changeCartAmountClick(product: Product, newAmount: Double, prevAmount: Double) {
        val storeId = StoreInfo(requireContext()).loadStoreId()
        // The cart's own store, -1 while no cart is loaded.
        val cartStoreId = viewModel.cart.value?.store?.id?.toInt() ?: -1
        viewModel.addProductToCart(AddToCartUIModel(prevAmount, newAmount, product, storeId, cartStoreId, storeId))
    }

    private fun showEmptyState(emptyItem: Boolean){
        // False leaves the current state unchanged.
        if(emptyItem){
            showState(UiState.EMPTY)
        }
    }

    /**
     * The state by its number, as ViewStateObserver names it: the UiState of that place, and 4 the
     * guest's sign-in offer in place of the empty list.
     */
    fun switchState(state: Int) {
        if (state == 4) {
            showState(UiState.EMPTY)
            viewBinding.viewEmpty.root.isVisible = false
            viewBinding.viewLogout.root.isVisible = true
        } else {
            showState(UiState.values()[state])
        }
    }

    /** The state by its number ([switchState]), as CheckoutPaymentsObserver sets the empty list (3). */
    fun selectTab(state: Int) = switchState(state)

    fun showState(state: UiState) {
        // The logout view is hidden for every state; at most one other view stays visible.
        viewBinding.viewLogout.root.isVisible = false
        viewBinding.viewLoading.root.isVisible = state == UiState.LOADING
        viewBinding.recyclerViewContent.isVisible = state == UiState.CONTENT
        viewBinding.viewError.root.isVisible = state == UiState.ERROR
        viewBinding.viewEmpty.root.isVisible = state == UiState.EMPTY

        if (state == UiState.LOADING)
            adapter().showProgress()
        if (state == UiState.ERROR)
            adapter().hideProgress()
    }

    companion object {
        /**
         * Request code for the product details result.
         */
        private const val REQUEST_PRODUCT_DETAILS = 190
    }
}
