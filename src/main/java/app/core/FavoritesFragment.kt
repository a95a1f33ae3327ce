package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.FragmentFavoritesBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

class FavoritesFragment : BaseHiltFragment(R.layout.fragment_favorites) {

    val viewBinding: FragmentFavoritesBinding by FragmentViewBindingDelegate(this, FragmentFavoritesBinding::bind)

    private var favoritesAdapter: FavoritesAdapter? = null

    val viewModel: FavoritesViewModel by viewModels()

    private val bottomBarEnabled: Boolean = true

    private val searchEnabled: Boolean = true

    /**
     * Created on first call and cached, so every caller shares one adapter and its loadListener.
     */
    override fun adapter(): FavoritesAdapter = favoritesAdapter ?: FavoritesAdapter(
        this::onProductClick,
        this::onFavoriteClick,
        this::changeCartAmountClick
    ).also {
        favoritesAdapter = it
    }

    /**
     * Lazy, so one lookup instance is built and reused when the layout manager is set.
     */
    private val spanSizeLookup by lazy { ProductSpanSizeLookup(this) }

    override fun recyclerView(): RecyclerView = viewBinding.recyclerViewContent

    override val cartIconBinding: CartIconBinding?
        get() = viewBinding.cartIcon

    override fun screenName() = "Favorites"

    override fun isBottomBarEnabled() = bottomBarEnabled

    override fun isSearchEnabled() = searchEnabled

    override fun recyclerAdapter(): RecyclerView.Adapter<*> = adapter()

    override fun createViewModel() = viewModel

    fun onOrderLoaded(order: Order) {
        cartIconBinding?.let { cartIcon -> setBadge(cartIcon, order.cartCount) }
        adapter().updateTotal(order.totalAmount)
    }

    /**
     * A non-null isFavorite refreshes the cart badge instead of the adapter item.
     */
    override fun onProductUpdate(productToUpdate: ProductToUpdate?) {
        productToUpdate?.isFavorite?.let {
            updateCartBadge()
        } ?: let {
            adapter().onProductUpdate(productToUpdate)
        }
    }

    override fun onStartLoading() {
        // Cleared first so the repeated request does not add to stale items.
        adapter().clear()
        val model = viewModel
        // Repeats the last request, if there was one
        model.currentRequest?.let {
            val request = it.toString()
            model.launchRequest(
                { model.fetchFavorites(request) },
                model.favorites::postValue,
                model::onLoadError
            )
        }
    }

    override fun showError(e: Throwable) {
        showState(UiState.ERROR)
    }

    override fun onRetryClick() {
        loadIfNeeded()
    }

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

        setupToolbar()

        adapter().loadListener = ItemsLoadCallback(this)

        with(viewBinding) {
            cartIcon.root.setOnClickListener { cartClick() }
            viewLogout.buttonLogin.setOnClickListener { loginClick() }
            viewError.button.setOnClickListener { retryClick() }
        }
        super.setupViews()

        with(viewModel) {
            viewState.observe(viewLifecycleOwner, ::updateUi)

            checkoutPayments.observe(viewLifecycleOwner, ::sendPayments)

            stringEvents.observe(viewLifecycleOwner, ::showToast)

            // Only the start of a load switches the screen to loading; its end changes nothing.
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading)
                    showState(UiState.LOADING)
            }

            errorMessage.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let(::showToast)
            }

            updateEvent.observe(viewLifecycleOwner){
                adapter().onCartItemUpdated(it)
            }

            cart.observe(viewLifecycleOwner, ::onOrderLoaded)

            listUpdates.observe(viewLifecycleOwner){
                adapter().setProducts(it.list)
            }

            itemRemovals.observe(viewLifecycleOwner){
                adapter().onCartItemRemoved(it)
            }

            emptyState.observe(viewLifecycleOwner,::showEmptyState)
        }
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
                model.loadingEvent.call()
                // Page 1 restarts the list from the beginning.
                model.loadFavorites(1, 16)
            } else {
                model.logoutEvent.call()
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

    private fun showEmptyState(emptyItem: Boolean){
        // False leaves the current state unchanged.
        if(emptyItem){
            showState(UiState.EMPTY)
        }
    }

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
            adapter().showErrorPlaceholder()
    }

    companion object {
        /**
         * Request code for the product details result.
         */
        private const val REQUEST_PRODUCT_DETAILS = 190
    }
}
