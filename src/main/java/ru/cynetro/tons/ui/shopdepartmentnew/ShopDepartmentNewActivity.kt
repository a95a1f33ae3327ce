/*
 * Shows a department's products in a two-column grid, with subcategory chips above it, filter and
 * sort controls, and one of four screen states: loading, content, error or empty. The intent gives
 * the name, the id, an optional filter tag and optional subcategories. onCreate reads them, wires
 * the clicks and subscribes to the view model's live values, which switch states through
 * showState. When no subcategories arrive, they are loaded through the view model. Each change of
 * the view model's selected value runs applyFilters, which sends the tag-based filters to
 * loadProducts. Small public methods let the observer classes reach this screen's views, adapter
 * and view models.
 */
package ru.cynetro.tons.ui.shopdepartmentnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.tons.consumer.R
import app.core.DepartmentListObserver
import app.core.ShopDepartmentButtons
import app.core.ShopDepartmentObserver
import app.core.ShopDepartmentObserver2
import app.core.ShopDepartmentObserver3
import app.core.emit
import app.core.ShopDepartmentObserver9
import app.core.ShopDepartmentNewObserver
import app.core.ShopDepartmentNewObserver2
import app.core.loadSubcategoriesByCategoryId
import ru.cynetro.tons.data.model.base.Result
import app.core.Event
import app.core.ShopDepartmentFiltersObserver
import app.core.ShopDepartmentNewClickAction
import app.core.ShopDepartmentNewProductsContinuation
import app.core.SortTypeObserver
import app.core.SortingDialogFragment
import ru.cynetro.tons.data.model.SortType
import app.core.ActivityShopDepartmentNewBinding
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.BaseCartViewModel
import app.core.BaseShopActivity
import app.core.CartIconBinding
import app.core.CartUtils
import app.core.EmptyStateBinding2
import app.core.ProductListAdapter
import app.core.ProductToUpdate
import app.core.ViewEmptyFiltersBinding
import app.core.ViewErrorBinding
import app.core.ViewFiltersPanelBinding
import app.core.ViewLoadingBinding
import app.core.getMessage
import app.core.hide
import app.core.setCartCount
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.jsonapi.Subcategory
import ru.cynetro.tons.ui.filters.FilterViewModel
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.search.SearchActivity
import java.io.Serializable

/**
 * Экран списка товаров для [SubcategoryUiModel]
 *
 * */
class ShopDepartmentNewActivity : BaseShopActivity() {

    companion object {

        // Название категории
        const val EXTRA_STORE_FRONT_CATEGORY_NAME = "ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_NAME"

        // ID выбранной категории
        const val EXTRA_STORE_FRONT_CATEGORY_ID = "ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_ID"

        // Тег для фильтрации товаров
        const val EXTRA_STORE_FRONT_FILTER_TAG = "ru.cynetro.tons.extras.EXTRA_STORE_FRONT_FILTER_TAG"

        /**
         * Список subcategories, чтобы заполнить чипы
         */
        const val EXTRA_STORE_FRONT_SUBCATEGORIES = "ru.cynetro.tons.extras.EXTRA_STORE_FRONT_SUBCATEGORIES"

        /**
         * Builds the launch intent. A null filterTag is stored as a null boxed extra, which
         * getIntExtra in onCreate reads back as its default -1, so the screen treats it as having
         * no tag.
         */
        fun newIntent(
            context: Context,
            categoryName: String,
            categoryId: Int,
            filterTag: Int? = null,
            subcategories: List<Subcategory>? = null,
        ): Intent {
            val intent = Intent(context, ShopDepartmentNewActivity::class.java)
                .putExtra(EXTRA_STORE_FRONT_CATEGORY_NAME, categoryName)
                .putExtra(EXTRA_STORE_FRONT_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_STORE_FRONT_FILTER_TAG, filterTag)

            // Each subcategory is reduced to its id and name as a parcelable SubcategoryUiModel.
            // With a null list no extra is written, and onCreate then loads the subcategories
            // itself.
            subcategories?.let { subs ->
                intent.putParcelableArrayListExtra(
                    EXTRA_STORE_FRONT_SUBCATEGORIES,
                    ArrayList(subs.map { SubcategoryUiModel(it.id, it.name) })
                )
            }

            return intent
        }

        /** The department with its subcategories as chips, without a filter tag. */
        fun createIntent(
            context: Context,
            categoryName: String,
            categoryId: Int,
            subcategories: List<Subcategory>? = null,
        ): Intent = newIntent(context, categoryName, categoryId, subcategories = subcategories)
    }

    /**
     * There is no locking, so this is first read on the main thread in onCreate. The layout is
     * inflated without a parent, and its root must be the LinearLayout that the cast expects.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_shop_department_new, null, false)

        // находит обязательную вьюху или падает с именем отсутствующего ресурса
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        ActivityShopDepartmentNewBinding(
            view as LinearLayout,
            requireView(R.id.appBarLayoutFavorites),
            CartIconBinding.bind(requireView(R.id.cartIcon)),
            requireView(R.id.cgDepartments),
            requireView(R.id.chipScroll),
            requireView(R.id.recyclerViewContent),
            requireView(R.id.toolbar),
            EmptyStateBinding2.bind(requireView(R.id.viewEmpty)),
            ViewEmptyFiltersBinding.bind(requireView(R.id.viewEmptyFilters)),
            ViewErrorBinding.bind(requireView(R.id.viewError)),
            ViewFiltersPanelBinding.bind(requireView(R.id.viewFiltersPanel)),
            ViewLoadingBinding.bind(requireView(R.id.viewLoading)),
        )
    }

    /**
     * Lazy, so it is first created when onCreate hands it to the grid layout manager, and it
     * decides how many of the two columns each item spans.
     */
    private val spanSizeLookup by lazy { ProductSpanSizeLookup(this) }

    /**
     * Null until productListAdapter() first runs, which creates this adapter and caches it here.
     * onOrderLoaded reads the field directly, so it never creates an adapter just to update
     * amounts.
     */
    private var productListAdapter: ProductListAdapter? = null
    private var categoryName = ""
    /**
     * Stays 0 when the intent carries no category id.
     */
    private var categoryId: Int = 0
    /**
     * Null means no tag. It is set only when the intent holds a tag other than -1, so a real tag
     * of -1 would also count as none.
     */
    private var filterTag: Int? = null
    /**
     * A null or empty list makes onCreate load the subcategories by categoryId instead of building
     * chips from it.
     */
    private var subcategories: ArrayList<SubcategoryUiModel>? = null

    /**
     * Rebuilt by applyFilters with the current filter-tag request and then passed whole to
     * loadProducts.
     */
    var filters = Filters()

    val viewModel by viewModels<ShopDepartmentNewViewModel>()
    private val filterViewModel by viewModels<FilterViewModel>()

    override fun provideViewModel(): BaseCartViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let { intent ->
            categoryName = intent.getStringExtra(EXTRA_STORE_FRONT_CATEGORY_NAME).orEmpty()
            categoryId = intent.getIntExtra(EXTRA_STORE_FRONT_CATEGORY_ID, 0)
            // Example: an intent made with filterTag 7 gives 7, which is not -1, so filterTag
            // becomes 7 and products load at once. An intent made with null gives -1 and nothing
            // loads here. This load starts before the observers below are attached.
            val filterTagVal = intent.getIntExtra(EXTRA_STORE_FRONT_FILTER_TAG, -1)
            if (filterTagVal != -1) {
                filterTag = filterTagVal
                applyFilters()
            }

            // Null when the intent had no subcategories.
            val list = intent.getParcelableArrayListExtra<SubcategoryUiModel>(EXTRA_STORE_FRONT_SUBCATEGORIES)
            this.subcategories = list
        }
        binding.toolbar.title = categoryName

        with(binding) {
            viewFiltersPanel.buttonFilters.setOnClickListener(ShopDepartmentNewClickAction(this@ShopDepartmentNewActivity))
            toolbar.setNavigationOnClickListener {
                finish()
            }
            cartIcon.root.setOnClickListener {
                openCart()
            }

            viewError.button.setOnClickListener {
                onRefresh()
            }
            // The sort label starts on relevance, whatever sort the filter view model holds.
            sortSelector.sortLabel.setText(SortType.RELEVANCE.strRes)
            // The sorting screen is laid over the content; its choice comes back through sortType.
            sortSelector.sortLabel.setOnClickListener {
                // The sorting fragment is added over the whole content area and pushed on the back
                // stack, so Back removes it and leaves this screen in place.
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, SortingDialogFragment.newInstance(), null).addToBackStack(null).commit()
            }
            // Filters that leave nothing: the sheet opens again to change them.
            viewEmptyFilters.buttonGoBackToFilters.setOnClickListener(ShopDepartmentNewClickAction(this@ShopDepartmentNewActivity))

            // Two columns. With a fixed size, adapter changes do not make the RecyclerView measure
            // itself again.
            val layoutManager = GridLayoutManager(root.context, 2)
            layoutManager.spanSizeLookup = spanSizeLookup
            productsRecyclerView().layoutManager = layoutManager
            productsRecyclerView().setHasFixedSize(true)
        }

        attachBackButton()
        super.setupToolbar()

        with(viewModel) {
            // subcategoriesLive has two observers. The one added second only switches to the empty
            // state when the list is empty.
            subcategoriesLive.observe(this@ShopDepartmentNewActivity, DepartmentListObserver<Unit>(this@ShopDepartmentNewActivity))

            subcategoriesLive.observe(this@ShopDepartmentNewActivity) {
                if (it.isEmpty()) {
                    showState(4)
                }
            }

            // Every new product list replaces the adapter's data and switches to the content
            // state.
            productsLive.observe(this@ShopDepartmentNewActivity) { products ->
                productListAdapter().submitData(products)
                showState(2)
            }
            // The page a retry (onRefresh) loads takes the list's place.
            nextPageLive.observe(this@ShopDepartmentNewActivity, ShopDepartmentObserver9(this@ShopDepartmentNewActivity))
            // Only true acts here. When loading ends, the states are switched by the products,
            // error and empty observers.
            loading.observe(this@ShopDepartmentNewActivity) {
                if (it) {
                    showState(1)
                }
            }

            errorEventLive.observe(this@ShopDepartmentNewActivity, ShopDepartmentNewObserver(this@ShopDepartmentNewActivity))
            // A message (a failed cart change) shows, and the products load again with the cart's amounts.
            errorMessage.observe(this@ShopDepartmentNewActivity, ShopDepartmentObserver3<Event<String>>(this@ShopDepartmentNewActivity))
            emptyFilterResultEvent.observe(this@ShopDepartmentNewActivity, ShopDepartmentNewObserver2<Event<Unit>>(this@ShopDepartmentNewActivity))
            empty.observe(this@ShopDepartmentNewActivity) { empty ->
                if (empty) {
                    showState(4)
                }
            }
            // Every subcategory selection reloads the products through applyFilters, with the
            // current filter tag.
            selected.observe(this@ShopDepartmentNewActivity) {
                applyFilters()
            }
            // The products load for the params LoadProductsAction set.
            reloadTrigger.observe(this@ShopDepartmentNewActivity) { event ->
                event.getContentIfNotHandled()?.let { updateList(false) }
            }

            // The store's filters for these products go to the filters dialog; the filters and cart buttons are bound again.
            filtersLive.observe(this@ShopDepartmentNewActivity, ShopDepartmentObserver<List<StoreProductFilter>>(this@ShopDepartmentNewActivity))
            // A retry's next page starts loading: the loading view shows until it comes.
            loadMoreEventLive.observe(this@ShopDepartmentNewActivity, ShopDepartmentObserver2<Event<Unit>>(this@ShopDepartmentNewActivity))
            // A failed retry shows the error view again.
            pageError.observe(this@ShopDepartmentNewActivity) { error -> if (error != null) onLoadingFinished() }
        }
        // Sort changes, applied filters and filter titles come from the filter view model. A new
        // titles value always hides the filters panel.
        filterViewModel().sortType.observe(this, SortTypeObserver(this))

        filterViewModel().appliedFilters.observe(this, ShopDepartmentFiltersObserver(this))

        filterViewModel().titles.observe(this) {
            setFiltersPanelVisible(false)
        }

        // An empty list from the intent is handled like a missing one. Example: a list of zero
        // items is turned into null by takeIf, so the subcategories are loaded.
        val list = subcategories?.takeIf { it.isNotEmpty() }
        if (list != null) {
            showSubcategories(list)
        } else {
            // The view model, category id and store id are copied into locals before the lambdas
            // capture them. The four lambdas pass the loaded result, an error and the loading
            // signal to the matching view model methods.
            val model = viewModel
            val categoryId = categoryId
            val storeId = storeId
            model.launchForResult(
                { model.loadSubcategoriesByCategoryId(storeId, categoryId) as Result<MainCategoryWithProducts> },
                { model.onSubcategoriesLoaded(it) },
                { model.onSubcategoriesError(it) },
                { model.onSubcategoriesLoading() },
            )
        }

        // The screen event is sent only on a fresh start, not when the activity is recreated with
        // saved state. Example: category 42 is sent as the property Category = "42".
        if (savedInstanceState == null) {
            val params = arrayOf<Pair<String, Any>>("Category" to categoryId)
            val properties = AnalyticsEvent()
            AnalyticsTracker.addAreaProperties(properties)
            AnalyticsTracker.addStoreProperties(properties, null)
            for ((key, value) in params) {
                properties.put(key, value.toString())
            }
            AnalyticsTracker.analytics?.screen(null, "Product List (Parent Department)", properties, null)
        }
    }

    /** Whether the list offers more products, as ShopDepartmentObserver9 sets it for a page. */
    fun setHasMore(hasMore: Boolean) = productListAdapter().setHasMore(hasMore)

    /** The products' adapter, as ShopDepartmentObserver9 hands a page to it. */
    fun listAdapter(): ProductListAdapter = productListAdapter()

    /** The screen's views, whose list ShopDepartmentObserver9 scrolls to the top. */
    fun pagerAdapter(): ActivityShopDepartmentNewBinding = binding

    /** Shows the given state ([showState]), as ShopDepartmentObserver9 names it. */
    fun setPage(state: Int) = showState(state)

    /** The filters and cart buttons and the filters' view model, as ShopDepartmentObserver binds them. */
    fun binding(): ShopDepartmentButtons = ShopDepartmentButtons(binding.viewFiltersPanel, binding.cartIcon, filterViewModel)

    /** Shows the given state ([showState]), as ShopDepartmentObserver2 names it. */
    fun setState(state: Int) = showState(state)

    /** A failed load: the loading ends (ShopDepartmentNewObserver calls it so). */
    fun handleAction() = onLoadingFinished()

    /**
     * Stops the adapter's loading and shows the error state (3). pageError and handleAction reach
     * the error view this way.
     */
    fun onLoadingFinished() {
        productListAdapter().finishLoading()
        showState(3)
    }

    // 1 — загрузка, 2 — контент, 3 — ошибка, 4 — пустой список
    fun showState(state: Int) {
        // Example for state 2: loading hidden, list visible, error and empty hidden. Every call
        // hides the empty-filters view, whatever the state.
        with(binding) {
            viewLoading.root.isVisible = state == 1
            // States 1 and 2 keep the list laid out: it is visible only for 2. States 3 and 4 hide
            // it through hide(). Any other number leaves the list invisible and the other views
            // hidden.
            if (state != 3 && state != 4) {
                recyclerViewContent.isInvisible = state != 2
            } else {
                recyclerViewContent.hide()
            }
            viewError.root.isVisible = state == 3
            viewEmpty.root.isVisible = state == 4
            viewEmptyFilters.root.isVisible = false
            // While loading, the loading view's own sort and filter bar shows only if the real
            // filters panel is not shown yet.
            if (state == 1) {
                viewLoading.filterSorting.root.isVisible = !viewFiltersPanel.root.isVisible
            }
            if (state == 2) {
                if (!viewFiltersPanel.root.isVisible) viewFiltersPanel.root.isVisible = true
            }
        }
    }

    fun applyFilters() {
        val request = filterRequest()
        // The tag request replaces the whole filtersRequests list, and with no tag the list is
        // emptied. Example: tag 7 gives a single FiltersRequest("filter_tag", "7").
        filters = filters.copy(filtersRequests = if (request != null) listOf(request) else emptyList())
        viewModel.loadProducts(filters, filterTag)
    }

    /**
     * Shows the message and ends the adapter's loading, but leaves the current screen state as it
     * is.
     */
    override fun onError(e: Throwable) {
        showSnackbar(e.getMessage(), null)
        productListAdapter().finishLoading()
    }

    /**
     * Обновиться
     */
    override fun onRefresh() {
        // Items are cleared first. When currentPageUrl is null nothing loads, and the list stays
        // empty.
        productListAdapter().clearItems()
        val model = viewModel
        val pageUrl = model.currentPageUrl
        if (pageUrl != null) {
            val url = pageUrl.toString()
            // Reloads the current page URL. A result goes to onProductsLoaded, an error is set
            // straight into pageError (whose observer shows the error view), and the loading
            // signal emits loadMoreEvent.
            model.launchForResult(
                { ShopDepartmentNewProductsContinuation(model, url).invoke() },
                { model.onProductsLoaded(it) },
                model.pageError::setValue,
                { model._loadMoreEvent.emit() },
            )
        }
    }

    /**
     * Keeps the order for the base class. The list's cart amounts are updated through
     * addAfterLoad, while the cart badge count updates at once.
     */
    override fun onOrderLoaded(order: Order) {
        currentOrder = order
        addAfterLoad {
            productListAdapter?.updateCartAmounts(CartUtils.cartAmounts(order))
        }
        binding.cartIcon.setCartCount(CartUtils.cartCount(order))
    }

    /** Shows the department's subcategories as chips ([showSubcategories]), as DepartmentListObserver hands them on. */
    fun setDepartments(departments: List<SubcategoryUiModel>) = showSubcategories(departments)

    /**
     * With no subcategories, the chip row and the empty view's retry button are hidden, and the
     * empty state shows.
     */
    fun showSubcategories(subcategories: List<SubcategoryUiModel>) {
        if (subcategories.isEmpty()) {
            binding.viewEmpty.buttonEmptyRetry.isVisible = false
            binding.chipScroll.isVisible = false
            showState(4)
        } else {

            // убеждаемся, что в ChipGroup нет вьюх
            val group = binding.cgDepartments
            group.apply {
                // Old chips are removed so that a second call does not add duplicates. Single
                // selection keeps only one chip checked.
                removeAllViewsInLayout()
                isSingleSelection = true
                subcategories.forEachIndexed { index, subcategoryUiModel ->
                    val chip = LayoutInflater.from(context)
                        .inflate(R.layout.layout_chip_choice, null) as? Chip
                    chip?.apply {
                        // Every chip gets a generated id, because the check listener below finds
                        // the chip by that id.
                        id = CheckBox.generateViewId()
                        text = subcategoryUiModel.name

                        // выбираем первый по умолчанию
                        isChecked = index == 0

                        isCheckable = true
                    }
                    addView(chip)
                }
            }
            // The listener maps the checked id to a child index, and then to the list entry at
            // that index. This works only because the chips were added one per entry and in list
            // order. Example: the third chip checked gives index 2, which is subcategories[2].
            // With nothing checked, the lookup finds no view, so indexOfChild returns -1,
            // getOrNull returns null, and nothing is selected.
            group.setOnCheckedChangeListener { _, checkedId ->
                val index = group.indexOfChild(group.findViewById<View>(checkedId))
                subcategories.getOrNull(index)?.let {
                    viewModel.selectSubcategory(it)
                }
            }
            binding.chipScroll.isVisible = true

            // The first chip was checked before the listener existed, so its subcategory is
            // selected here directly. That starts the first product load through selected and
            // applyFilters.
            subcategories
                .firstOrNull()
                ?.also {
                    viewModel.selectSubcategory(it)
                }
        }
    }

    private fun showProductScreen(product: Product) {
        // Products without an id are ignored.
        product.id ?: return
        val storeId = storeId
        val analytics = AnalyticsTracker.analytics
        // Analytics are tracked only when a tracker is set. The details screen opens either way.
        if (analytics != null) {
            val properties = AnalyticsEvent()
            properties.putAll(AnalyticsTracker.productItem(product, null))
            AnalyticsTracker.addStoreProperties(properties, storeId)
            analytics.track("Product Clicked", properties, null)
        }
        // The order id is put as an explicit null, so the details screen gets the product and
        // store without an order.
        val intent = Intent(this, ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
        startActivity(intent)
    }

    override fun onProductClicked(product: ProductToUpdate) {
        // Passes the changed product to the adapter so its item in the list updates.
        productListAdapter().updateProduct(product)
    }

    override fun productsRecyclerView(): RecyclerView {
        return binding.recyclerViewContent
    }

    /**
     * Creates the adapter on first use and caches it. Product clicks open details, and favorite
     * and cart-amount changes go to the base class handlers.
     */
    override fun productListAdapter(): ProductListAdapter {
        val adapter = productListAdapter
        if (adapter != null) {
            return adapter
        }
        return ProductListAdapter(
            ::showProductScreen, ::toggleFavorite,
            onCartAmountChange = ::changeCartAmountClick
        ).also {
            productListAdapter = it
        }
    }

    fun filterRequest(): FiltersRequest? {
        // The tag becomes a "filter_tag" request with the tag as a decimal string. It is null when
        // there is no tag.
        return filterTag?.let { subcategoryId ->
            FiltersRequest("filter_tag", subcategoryId.toString())
        }
    }

    fun setFiltersPanelVisible(visible: Boolean) {
        // Panel visibility is kept in the view model rather than set on the view here.
        viewModel.setFiltersVisible(visible)
    }

    override fun hideFiltersPanel() {
        setFiltersPanelVisible(false)
    }

    /** Opens the product search. */
    fun showSearch(animate: Boolean) {
        startActivity(Intent(this, SearchActivity::class.java))
    }

    fun filterViewModel(): FilterViewModel {
        return filterViewModel
    }

    public override fun viewModel(): ShopDepartmentNewViewModel = viewModel

    /** The screen's views, as ShopDepartmentFiltersObserver reads them. */
    val viewBinding: ActivityShopDepartmentNewBinding
        get() = binding

    /** The filter tag's request ([filterRequest]), kept with the chosen filters. */
    fun currentRequest(): FiltersRequest? = filterRequest()

    fun presenter(): ShopDepartmentNewViewModel = viewModel

    /** The store whose products are filtered, as the view model's applyFilters takes it. */
    val sortOrder: Int
        get() = storeId

    /** Loads the products for the current params; refresh forces a load of the same params. */
    fun updateList(refresh: Boolean) = viewModel.reloadProducts(refresh)

    /** The store whose products are sorted, as SortTypeObserver hands it to the view model's applyFilters. */
    val searchQuery: Int
        get() = storeId

    /** The list gives way to the loading view while the products load again for the new params (SortTypeObserver). */
    fun showLoading(refresh: Boolean) {
        // The old items are cleared before the reload, and refresh is passed on unchanged.
        productListAdapter().clearItems()
        updateList(refresh)
    }
}
