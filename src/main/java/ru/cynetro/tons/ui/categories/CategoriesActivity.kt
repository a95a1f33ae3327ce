/*
 * Shows the product categories for an optional store-front filter tag as a three-column grid, with
 * a cart icon that shows the cart count and opens the cart. The caller builds the intent with
 * newIntent. onCreate reads the tag back, inflates and wires the views and subscribes observers
 * that are given this activity. Each onResume asks CategoriesViewModel to load categories for the
 * tag's id, and the retry button repeats that load. showState picks which one of the loading,
 * content and error views is visible.
 */
package ru.cynetro.tons.ui.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.tons.consumer.R
import app.core.BaseCartOperationsViewModel
import app.core.CartCounterBinding
import app.core.BaseCartActivity
import app.core.CategoriesComponentHolder
import app.core.CartUtils
import app.core.CategoryAdapter
import app.core.CategoriesBinding
import app.core.CategoriesChangeObserver
import app.core.CategoriesListObserver
import app.core.CategoriesObserver
import app.core.CategoriesObserver3
import app.core.EmptyStateBinding
import app.core.ErrorViewBinding
import app.core.LazyViewModel
import app.core.LoadingStateBinding
import app.core.ProductToUpdate
import app.core.OpenShopDepartmentAction
import app.core.setCartCounter
import androidx.viewbinding.ViewBindings
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.ui.cart.CartActivity

/**
 * The base-class hooks are answered here: viewModel() supplies the cart view model, updateOrder
 * refreshes the cart badge and screenName names the screen.
 */
class CategoriesActivity : CategoriesComponentHolder() {

    companion object {
        const val INITIAL_STATE = 0
        private const val FILTER_TAG_EXTRA = "FILTER_TAG_EXTRA"

        /**
         * The tag may be null; onCreate then sets a null toolbar title, and every load passes -1
         * as the filter id.
         */
        fun newIntent(context: Context, tag: StoreFrontFilterTag?): Intent {
            return Intent(context, CategoriesActivity::class.java).putExtra(FILTER_TAG_EXTRA, tag)
        }
    }

    var categoriesAdapter: CategoryAdapter? = null

    /**
     * The store and the factory are passed as lambdas, so viewModelStore and
     * defaultViewModelProviderFactory are not read while the activity is being constructed.
     */
    val viewModelLazy = LazyViewModel(
            CategoriesViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
    )

    // Inflates the screen layout and binds its views; a missing required view is reported by its resource name
    val viewBinding: CategoriesBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The layout is inflated without a parent and is attached only when onCreate passes the
        // root to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_categories, null, false)
        // id always holds the view about to be looked up, so a failed lookup leaves id naming that
        // view. For example, a layout that lacks recyclerViewContent fails with its resource name
        // after appBarLayoutDiets and cartIcon were found.
        var id = R.id.appBarLayoutDiets
        val appBarLayoutDiets = ViewBindings.findChildViewById<View>(view, R.id.appBarLayoutDiets) as AppBarLayout?
        if (appBarLayoutDiets != null) {
            id = R.id.cartIcon
            val cartIconView = ViewBindings.findChildViewById<View>(view, R.id.cartIcon)
            if (cartIconView != null) {
                val cartIcon = CartCounterBinding.bind(cartIconView)
                id = R.id.recyclerViewContent
                val recyclerViewContent = ViewBindings.findChildViewById<View>(view, R.id.recyclerViewContent) as RecyclerView?
                if (recyclerViewContent != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        id = R.id.viewEmpty
                        val viewEmptyView = ViewBindings.findChildViewById<View>(view, R.id.viewEmpty)
                        if (viewEmptyView != null) {
                            val viewEmpty = EmptyStateBinding.bind(viewEmptyView)
                            id = R.id.viewError
                            val viewErrorView = ViewBindings.findChildViewById<View>(view, R.id.viewError)
                            if (viewErrorView != null) {
                                val viewError = ErrorViewBinding.bind(viewErrorView)
                                id = R.id.viewLoading
                                val viewLoadingView = ViewBindings.findChildViewById<View>(view, R.id.viewLoading)
                                if (viewLoadingView != null) {
                                    // The loading view is cast without a check, so in the layout
                                    // it must be a ShimmerFrameLayout or this cast throws.
                                    val viewLoading = LoadingStateBinding(viewLoadingView as ShimmerFrameLayout)
                                    return@lazy CategoriesBinding(view as ConstraintLayout, appBarLayoutDiets, cartIcon,
                                            recyclerViewContent, toolbar, viewEmpty, viewError, viewLoading)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each read goes through viewModelLazy, so every use in this class reaches the same
     * CategoriesViewModel instance.
     */
    val viewModel: CategoriesViewModel get() = viewModelLazy.value

    @JvmField
    var filterTag: StoreFrontFilterTag? = null


    /**
     * The base class receives this same instance, so its cart operations and this screen's
     * category loading share one view model.
     */
    override fun viewModel(): BaseCartOperationsViewModel = viewModel

    /**
     * The base-class handling runs first, then the badge is set to the count CartUtils derives
     * from the order.
     */
    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        viewBinding.cartIcon.setCartCounter(CartUtils.cartCount(order))
    }

    /**
     * 1 shows loading, 2 shows the grid and 3 shows the error view. Any other value, such as
     * INITIAL_STATE, hides all three. The empty-state view is not changed here.
     */
    fun showState(state: Int) {
        with(viewBinding) {
            viewLoading.root.isVisible = state == 1
            recyclerViewContent.isVisible = (state == 2)
            viewError.root.isVisible = state == 3
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // The tag is stored before the views are wired, because the toolbar title, the retry
        // handler and onResume all read filterTag.
        filterTag = intent.getParcelableExtra(FILTER_TAG_EXTRA)

        with(viewBinding) {
            toolbar.title = filterTag?.title
            toolbar.setNavigationOnClickListener { finish() }

            cartIcon.root.setOnClickListener {
                startActivity(CartActivity.newIntent(this@CategoriesActivity))
            }

            setupRecyclerView(recyclerViewContent)
            viewError.buttonRetry.setOnClickListener {
                // A missing tag or a tag without an id falls back to -1, the same value onResume
                // uses.
                viewModel.loadCategories(filterTag?.id?.toInt() ?: -1)
            }
        }

        // The view model is first touched by the observe calls below; the click handlers above
        // only reach it when clicked.
        observeViewModel()
        viewModel.categories.observe(this, CategoriesListObserver(this))
        viewModel.errorMessage.observe(this, CategoriesObserver(this))
        viewModel.errorEvent.observe(this, CategoriesChangeObserver(this))
        viewModel.events.observe(this, CategoriesObserver3(this))
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {

        categoriesAdapter = CategoryAdapter(OpenShopDepartmentAction(this))

        with(recyclerView) {
            // The grid has three spans, so the categories are laid out three per row.
            layoutManager = GridLayoutManager(this@CategoriesActivity, 3)
            adapter = categoriesAdapter
        }
    }

    /**
     * Loading runs on every resume, including the first one right after onCreate. While an earlier
     * load is still active, the view model ignores the call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCategories(filterTag?.id?.toInt() ?: -1)
    }

    override fun screenName(): String = "Categories"
    /**
     * These base-class callbacks are left empty, so product updates, sign-in and errors passed to
     * them do not change this screen.
     */
    override fun onProductUpdate(product: ProductToUpdate?) {}
    override fun onSignedIn() {}
    override fun onError(t: Throwable) {}
}
