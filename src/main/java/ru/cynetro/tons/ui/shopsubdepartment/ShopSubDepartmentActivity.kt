package ru.cynetro.tons.ui.shopsubdepartment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ActionClickListener
import app.core.ActivityShopSubDepartmentBinding
import app.core.CartUtils
import app.core.EmptySubDepartmentClickHandler
import app.core.FavoritesAdapter
import app.core.PagedGridAdapter
import app.core.ProductToUpdate
import app.core.ShopListObserver
import app.core.Event
import app.core.ShopSubDepartmentClearAction
import app.core.ShopSubDepartmentObserver3
import app.core.ShopSubDepartmentObserver4
import app.core.ShopSubDepartmentObserver5
import app.core.ShopSubDepartmentObserver6
import app.core.ShopSubDepartmentRefresh
import app.core.ShopSubDepartmentFiltersObserver
import app.core.ShopTitleObserver
import app.core.SortTypeObserver2
import app.core.SubDepartmentEmptyBinding
import app.core.SubDepartmentObserver
import app.core.SubDepartmentObserver2
import app.core.SortingDialogFragment
import app.core.StoreInfo
import app.core.getMessage
import app.core.setCartCount
import com.tons.consumer.R
import o.ClickRouter
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.filters.FilterViewModel
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import java.io.Serializable
import app.core.IndexedClickListener

/**
 * The products of a subdepartment (or of a search, or of a collection) in a paged grid, with sort
 * and filters, cart amounts and favourites.
 */
class ShopSubDepartmentActivity : PagedGridAdapter() {

    companion object {
        const val EXTRA_CATEGORY_ID = "ru.cynetro.tons.extras.EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "ru.cynetro.tons.extras.EXTRA_CATEGORY_NAME"
        const val EXTRA_SEARCH_ID = "ru.cynetro.tons.extras.EXTRA_SEARCH_ID"
        const val EXTRA_SEARCH_QUERY = "ru.cynetro.tons.extras.EXTRA_SEARCH_QUERY"
        const val EXTRA_SUBCATEGORY_IDS = "ru.cynetro.tons.extras.EXTRA_SUBCATEGORY_IDS"
        const val EXTRA_COLLECTION_URL = "ru.cynetro.tons.extras.EXTRA_COLLECTION_URL"
        const val EXTRA_IS_DISCOUNTED =
            "ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity.EXTRA_IS_DISCOUNTED"
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShopSubDepartmentBinding.inflate(layoutInflater)
    }

    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        FavoritesAdapter(::showProductScreen, ::onFavoriteClicked, ::addToCart, null)
    }

    val viewModel: ShopSubDepartmentViewModel by viewModels()
    val filterViewModel: FilterViewModel by viewModels()

    /** The sort and filters chosen; null until the first choice. */
    var filters: Filters? = null

    /** The params of the product list shown; null while a collection is shown. */
    var params: ProductListParams? = null

    public override fun viewModel(): ShopSubDepartmentViewModel = viewModel

    override fun recyclerView(): RecyclerView = binding.recyclerViewContent

    override fun adapter(): FavoritesAdapter = adapter

    override fun onLoadMore() {
        // The footer is added after the scroll callback, which may not change the adapter.
        binding.recyclerViewContent.post { adapter.showProgress() }
        viewModel.loadNextPage()
    }

    fun adapterSetHasMore(hasMore: Boolean) {
        if (!hasMore) adapter.hideProgress()
        setHasMore(hasMore)
    }

    /**
     * Loads the first page for the filters when they change the params, or always when forced. A
     * collection has no filters, so nothing loads while one is shown.
     */
    fun applyFilters(filters: Filters, forced: Boolean) {
        val current = params ?: return
        val newParams = current.copy(filters = filters, pageNumber = 1)
        if (newParams != viewModel.currentParams || forced) {
            params = newParams
            adapter.clear()
            ShopSubDepartmentClearAction(viewModel)()
            ShopSubDepartmentRefresh(viewModel, newParams)()
        }
    }

    // 1 = loading, 2 = content, 3 = error, 4 = empty
    fun showState(state: Int) {
        binding.viewLoading.root.isVisible = state == 1
        binding.recyclerViewContent.isVisible = state == 2
        binding.viewError.root.isVisible = state == 3
        binding.viewEmpty.root.isVisible = state == 4
    }

    /** Shows the given state ([showState]), as SubDepartmentObserver names it. */
    fun setState(state: Int) = showState(state)

    /** The screen's views, as SubDepartmentObserver reads them. */
    fun viewBinding(): ActivityShopSubDepartmentBinding = binding

    /** Whether the filters panel stays hidden: a collection is neither sorted nor filtered. */
    val filtersHidden: Boolean
        get() = intent.getStringExtra(EXTRA_COLLECTION_URL) != null

    /** The special-request and other-categories rows, as ShopSubDepartmentObserver binds them. */
    fun binding(): SubDepartmentEmptyBinding = SubDepartmentEmptyBinding(
        SubDepartmentEmptyBinding.Row(findViewById(R.id.specialMiss)),
        SubDepartmentEmptyBinding.Row(findViewById(R.id.otherCategories))
    )

    /** A retry after a network failure (the view model's retryEvent, SubDepartmentObserver2): the list loads again. */
    fun handleEvent() = reload()

    /** Shows the list ([showState] 2). */
    fun showContent() = showState(2)

    /** Shows the state a load ended in ([showState]): 4 is the empty view. */
    fun handleResult(state: Int) = showState(state)

    /** Shows the loading view ([showState] 1) while the list loads again. */
    fun showProgress(state: Int) = showState(state)

    fun reload() {
        val collectionUrl = intent.getStringExtra(EXTRA_COLLECTION_URL)
        if (collectionUrl != null) {
            adapter.clear()
            showState(1)
            viewModel.loadCollection(collectionUrl)
        } else {
            applyFilters(filters ?: Filters(), true)
        }
    }

    override fun onSignedIn() {
        viewModel.onRetrieveCart(true)
        reload()
    }

    override fun onError(throwable: Throwable) {
        showSnackbar(throwable.getMessage())
    }

    override fun onProductUpdate(product: ProductToUpdate?) {
        product?.let { adapter.applyCartUpdate(it) }
    }

    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        adapter.updateCartAmounts(CartUtils.cartAmounts(order))
        adapter.notifyDataSetChanged()
        binding.cartIcon.setCartCount(CartUtils.cartCount(order))
    }

    private fun showProductScreen(product: Product) {
        // A product without an id opens nothing.
        product.id ?: return
        val intent = Intent(this, ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The current store, unless the intent named the order's store.
        if (storeId == -1) storeId = StoreInfo(this).loadStoreId()

        val categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME).orEmpty()
        binding.toolbar.title = categoryName
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_green)
        binding.toolbar.navigationContentDescription = getString(R.string.back)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 15))
        binding.cartIcon.root.setOnClickListener(ActionClickListener(this, 10))
        val filtersClick = EmptySubDepartmentClickHandler(this)
        binding.viewFiltersPanel.buttonFilters.setOnClickListener { filtersClick(it) }
        binding.viewFiltersPanel.buttonReset.setOnClickListener { filterViewModel.resetFilter() }
        binding.viewError.button.setOnClickListener(IndexedClickListener(this, 11))
        binding.sortTitle.setText(SortType.RELEVANCE.strRes)
        // The sorting screen is laid over the content; its choice comes back through sortType.
        binding.sortTitle.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SortingDialogFragment.newInstance(), null).addToBackStack(null).commit()
        }

        // The layout manager is set before the load-more listener, which reads it.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = ShopSubDepartmentSpanSizeLookup(this)
        binding.recyclerViewContent.layoutManager = layoutManager
        binding.recyclerViewContent.adapter = adapter
        setupLoadMore()

        observeViewModel()
        with(viewModel) {
            products.observe(this@ShopSubDepartmentActivity, SubDepartmentObserver<ListUIModel<Product>>(this@ShopSubDepartmentActivity))
            products2Data.observe(this@ShopSubDepartmentActivity, ShopListObserver(this@ShopSubDepartmentActivity))
            // The view model tells what a page left the list with after the list observers added it.
            contentEvent.observe(this@ShopSubDepartmentActivity, ShopSubDepartmentObserver5<Unit>(this@ShopSubDepartmentActivity))
            emptyEvent.observe(this@ShopSubDepartmentActivity, ShopSubDepartmentObserver6(this@ShopSubDepartmentActivity))
            actions.observe(this@ShopSubDepartmentActivity, ShopTitleObserver(this@ShopSubDepartmentActivity))
            retryEvent.observe(this@ShopSubDepartmentActivity, SubDepartmentObserver2<Event<Unit>>(this@ShopSubDepartmentActivity))
            refreshEvent.observe(this@ShopSubDepartmentActivity, ShopSubDepartmentObserver3<Event<Unit>>(this@ShopSubDepartmentActivity))
            pricesDataR.observe(this@ShopSubDepartmentActivity, filterViewModel::buildFilterItems)
            // A refused cart change (the view model's messages): shown, and the list loads again.
            errorMessage.observe(this@ShopSubDepartmentActivity, ShopSubDepartmentObserver4<String>(this@ShopSubDepartmentActivity))
            pageError.observe(this@ShopSubDepartmentActivity) { event ->
                event.getContentIfNotHandled()?.let { message ->
                    adapter.hideProgress()
                    // Only an empty screen turns into the error view; a failed next page keeps the list.
                    if (adapter.itemCount == 0) showState(3)
                    showSnackbar(message)
                }
            }
        }
        filterViewModel.sortType.observe(this, SortTypeObserver2(this))
        filterViewModel.appliedFilters.observe(this, ShopSubDepartmentFiltersObserver(this))

        val collectionUrl = intent.getStringExtra(EXTRA_COLLECTION_URL)
        if (collectionUrl != null) {
            // A collection is neither sorted nor filtered.
            binding.viewFiltersPanel.root.isVisible = false
            binding.sortTitle.isVisible = false
        } else {
            params = ProductListParams(
                storeId = storeId,
                categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, -1).takeIf { it != -1 },
                categoryName = categoryName,
                searchId = intent.getSerializableExtra(EXTRA_SEARCH_ID) as? Int,
                searchQuery = intent.getStringExtra(EXTRA_SEARCH_QUERY),
                pageNumber = 1,
                pageSize = 16,
                discounted = intent.getSerializableExtra(EXTRA_IS_DISCOUNTED) as? Boolean,
                subcategoryIds = intent.getStringExtra(EXTRA_SUBCATEGORY_IDS)
            )
        }
        reload()
    }
}
