/*
 * Shows one store-front department: the launching intent supplies the category id and name, the
 * view model loads that department for the current store, and its LiveData streams drive showState
 * among loading, content, error and empty views. A vertical list holds subcategories with their
 * products, and a horizontal ribbon scrolls that list to a chosen subcategory. Order updates push
 * cart quantities into the list and the cart badge. Taps open subdepartment or product screens,
 * and both product clicks and the screen view are reported to analytics.
 */
package ru.cynetro.tons.ui.shopdepartment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import common.ActivityShopDepartmentBinding
import app.core.AnalyticsEvent as AnalyticsProperties
import app.core.AnalyticsTracker
import app.core.ApiErrorParser
import app.core.BaseCartActivity
import app.core.BaseCartOperationsViewModel
import app.core.DepartmentCartActivity
import app.core.ProductToUpdate
import app.core.SubDepartmentAdapter
import app.core.SubcategoryAdapter
import app.core.ShopDepartmentObserver4
import app.core.ShopDepartmentObserver5
import app.core.ShopDepartmentObserver7
import app.core.ShopDepartmentClickListener
import app.core.ShopDepartmentObserver6
import app.core.ShopDepartmentObserver8
import app.core.ShopDepartmentProductsObserver
import app.core.ShopDepartmentRefreshObserver
import common.applyButtonStyle
import common.cartCount
import app.core.setCartCount
import common.toCartUpdate
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity
import java.io.Serializable

class ShopDepartmentActivity : DepartmentCartActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; setContentView(binding.root) in onCreate is what inflates it first.
     */
    val binding: ActivityShopDepartmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShopDepartmentBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Callbacks in order: subcategory tap, product tap, favorite toggle, and cart amount change
     * with the old and new counts.
     */
    private val departmentAdapter: SubcategoryAdapter = SubcategoryAdapter(
        { item -> showShopSubdepartmentScreen(item) },
        { item -> showProductScreen(item) },
        { product -> toggleFavorite(product) },
        { product, oldCount, newCount -> changeCartAmountClick(product, oldCount, newCount) }
    )
    val ribbonAdapter: SubDepartmentAdapter = SubDepartmentAdapter()

    /**
     * Stays 0 when the intent carries no id, and a load is then requested for id 0.
     */
    private var categoryId: Int = 0
    private var categoryName: String = ""

    val viewModel: ShopDepartmentViewModel by viewModels()


    // 1 = loading, 2 = content, 3 = error, 4 = empty
    fun showState(state: Int) {
        // Each view is visible in exactly one state, except the list and ribbon, which share state
        // 2; a value outside 1 to 4, such as 5, hides all five views.
        binding.recyclerViewContent.visibility =
            if (state == 2) View.VISIBLE else View.GONE
        binding.recyclerViewRibbon.visibility =
            if (state == 2) View.VISIBLE else View.GONE
        binding.viewLoading.root.visibility =
            if (state == 1) View.VISIBLE else View.GONE
        binding.viewError.root.visibility =
            if (state == 3) View.VISIBLE else View.GONE
        binding.viewEmpty.root.visibility =
            if (state == 4) View.VISIBLE else View.GONE
    }


    override fun onError(throwable: Throwable) {
        // Network failures replace the screen with the retryable error view; any other failure
        // leaves the current view and only shows the parsed message.
        if (ApiErrorParser.isNetworkError(throwable)) {
            showState(3)
        } else {
            showMessage(ApiErrorParser.parse(throwable), null)

        }
    }

    override fun onOrderLoaded(order: Order) {
        // The order is stored before the adapter update so cart work run afterwards sees the new
        // order.
        this.order = order
        runWithCart { departmentAdapter.updateCartItems(order.toCartUpdate()) }
        binding.cartIcon.setCartCount(order.cartCount())
    }

    override fun getCartViewModel(): BaseCartOperationsViewModel {
        // Cart operations share the department's view model, so cart results arrive on the same
        // streams observed in onCreate.
        return viewModel
    }

    override fun onProductUpdated(productToUpdate: ProductToUpdate) {
        departmentAdapter.updateProduct(productToUpdate)
    }

    fun loadProducts() {
        // Uses the storeId current at call time, so a retry reloads for whatever store is set
        // then.
        viewModel.loadDepartment(categoryId, storeId, false)
    }

    private fun showShopSubdepartmentScreen(item: SubcategoryWithProducts) {
        // The null extras are cast so Kotlin can pick one putExtra overload; without the cast the
        // call is ambiguous.
        val intent = Intent(this, ShopSubDepartmentActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", item.id)
            .putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_NAME", item.name)
            .putExtra("ru.cynetro.tons.extras.EXTRA_SEARCH_ID", null as Serializable?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_SEARCH_QUERY", null as String?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_SUBCATEGORY_IDS", item.subcategoryIds)
            .putExtra(
                "ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity.EXTRA_IS_DISCOUNTED",
                null as Serializable?
            )
        startActivity(intent)
    }

    private fun showProductScreen(item: Product) {
        // A product without an id does nothing: no analytics event and no navigation.
        if (item.id != null) {
            // Read once so the analytics event and the detail screen get the same store id.
            val storeId = storeId
            val analytics = AnalyticsTracker.analytics
            if (analytics != null) {
                val properties = AnalyticsProperties()
                properties.putValues(AnalyticsTracker.productProperties(item, null))
                AnalyticsTracker.addStoreProperties(properties, storeId)
                analytics.track("Product Clicked", properties, null)
            }
            val intent = Intent(this, ProductDetailsActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", item.id)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
            startActivity(intent)
        }
    }

    override fun onRetry() {
        // Only starts a load; the view switches away from the error view through loadingLiveData.
        loadProducts()
    }

    fun setupRibbonAdapter() {
        // The cast needs the LinearLayoutManager set in onCreate, so this must run after that
        // assignment or the cast fails.
        val layoutManager = (binding.recyclerViewContent.layoutManager as LinearLayoutManager)
        // Selecting a ribbon item scrolls the content list to that subcategory
        ribbonAdapter.onItemSelected = {
            layoutManager.scrollToPositionWithOffset(departmentAdapter.indexOf(it), 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent?.let {
            // Missing extras leave an empty title and category id 0.
            categoryName = it.getStringExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_NAME").orEmpty()
            categoryId = it.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_ID", 0)
        }

        binding.departmentName.text = categoryName

        binding.cartIcon.root.setOnClickListener(common.DispatchingClickListener(this, 11))
        binding.buttonGoHome.applyButtonStyle()
        binding.buttonGoHome.setOnClickListener { finish() }

        binding.recyclerViewContent.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewContent.adapter = departmentAdapter
        // With no view cache, rows scrolled back into view are bound again, so they show the
        // adapter's latest cart and favorite data.
        binding.recyclerViewContent.setItemViewCacheSize(0)

        binding.recyclerViewRibbon.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewRibbon.adapter = ribbonAdapter
        // Tells the ribbon that adapter changes do not change its own size, so it skips a relayout
        // on each change.
        binding.recyclerViewRibbon.setHasFixedSize(true)
        setupRibbonAdapter()

        // One listener serves both the error and the empty-state button, called directly with the
        // tapped view.
        val retry = ShopDepartmentClickListener(this)

        binding.viewError.buttonRetry.setOnClickListener {
            retry(it)
        }

        binding.viewEmpty.buttonAction.setOnClickListener {
            retry(it)
        }

        // Runs before the observers and the first load so cart handling is ready when results
        // arrive.
        initCart()

        // A load's start is followed before its rows: when the rows come before the screen starts, both
        // reach it as it starts, in this order, and the rows stay shown.
        viewModel.refreshLiveData.observe(this, ShopDepartmentObserver4(this))

        viewModel.departmentDataLive.observe(this, ShopDepartmentProductsObserver(this))

        viewModel.cartLiveData.observe(this, {
            onCartLoaded(it)
        })

        viewModel.orderLiveData.observe(this, {
            onOrderLoaded(it)
        })

        viewModel.loadingLiveData.observe(this, {
            // False is ignored here; the loading view goes away only when another state is shown
            // or hideLoading is called.
            if (it) showState(1)
        })

        viewModel.errorLiveData.observe(this, ShopDepartmentObserver5<Unit>(this))

        viewModel.emptyDepartmentEventLive.observe(this, ShopDepartmentObserver7(this))

        viewModel.generalError.observe(this, ShopDepartmentObserver6(this))

        viewModel.cartError.observe(this, ShopDepartmentRefreshObserver(this))

        viewModel.errorMessage.observe(this, ShopDepartmentObserver8<String>(this))

        viewModel.favoriteLiveData.observe(this, {
            // A favorite change redraws the whole list rather than a single row.
            updateFavorite(it)
            departmentAdapter.notifyDataSetChanged()
        })

        // Started after every observer is attached, so no result of this load is missed.
        loadProducts()

        // The category id is sent as a string; store properties get null here, unlike a product
        // click, which passes storeId.
        val pairs = arrayOf(Pair<String, Any>("Category", categoryId))
        val properties = AnalyticsProperties()
        AnalyticsTracker.addCommonProperties(properties)
        AnalyticsTracker.addStoreProperties(properties, null)
        for (pair in pairs) {
            properties.put(pair.first, pair.second.toString())
        }
        // The properties are built even when no tracker is set, and the screen event is then
        // dropped.
        AnalyticsTracker.analytics?.screen(null, "Product List (Parent Department)", properties, null)
    }

    // The names the department's observers call it by (states as in showState).
    fun handleAction(state: Int) = showState(state)

    fun selectTab(state: Int) = showState(state)

    fun handleResult(state: Int) = showState(state)

    /**
     * Shows the message with null as the second argument.
     */
    fun showMessage(message: String) = showMessage(message, null)

    fun refresh(state: Int) = showState(state)

    /** The retry and empty-state buttons load the department again. */
    fun openDepartment() = loadProducts()

    /** The rows' adapter, as the products observer names it. */
    val productsAdapter: SubcategoryAdapter
        get() = departmentAdapter

    fun hideLoading() {
        // Leaves the list, error and empty views as they were, unlike showState.
        binding.viewLoading.root.visibility = View.GONE
    }
}
