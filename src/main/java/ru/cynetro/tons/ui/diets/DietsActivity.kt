/*
 * Shows a store's diet tags in a three-column grid with a cart icon, switching among loading,
 * content and error views. onCreate inflates the layout through the lazy binding and wires the
 * toolbar back button, the cart icon and the retry button. It creates the TagAdapter that
 * dietsAdapter exposes, then subscribes observers to the view model's tags, error, loading and
 * message streams. onResume asks for the diets each time the screen comes to the front. showState,
 * handleUpdate, setPage and showMessage are the public entry points the observer classes receive
 * this activity for; updateOrder keeps the cart badge in step with the order.
 */
package ru.cynetro.tons.ui.diets

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.tons.consumer.R
import app.core.ActivityDietsBinding
import app.core.BaseCartActivity
import app.core.BaseCartOperationsViewModel
import app.core.CartIconBinding
import app.core.CartUtils
import app.core.CategoryNavigator
import app.core.DietsListObserver
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import app.core.DietsObserver
import app.core.DietsObserver2
import app.core.DietsObserver3
import app.core.EmptyViewBinding
import app.core.ErrorViewBinding
import app.core.ProductToUpdate
import app.core.TagAdapter
import app.core.setCartCount
import androidx.viewbinding.ViewBindings
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.cart.CartActivity
import app.core.SharedClickListener

class DietsActivity : BaseCartActivity() {

    // Binds the views of activity_diets, failing on the first one that is missing
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated without a parent; the result becomes the content view in onCreate.
        val view = layoutInflater.inflate(R.layout.activity_diets, null, false)
        // id always holds the view being looked up, so the exception names the first missing one;
        // if recyclerViewContent is absent, id is R.id.recyclerViewContent when the lookup fails.
        var id = R.id.appBarLayoutDiets
        val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appBarLayoutDiets) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.cartIcon
            val cartIconView = ViewBindings.findChildViewById<View>(view, R.id.cartIcon)
            if (cartIconView != null) {
                val cartIcon = CartIconBinding.bind(cartIconView)
                id = R.id.recyclerViewContent
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerViewContent) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        id = R.id.viewEmpty
                        val emptyView = ViewBindings.findChildViewById<View>(view, R.id.viewEmpty)
                        if (emptyView != null) {
                            val viewEmpty = EmptyViewBinding.bind(emptyView)
                            id = R.id.viewError
                            val errorView = ViewBindings.findChildViewById<View>(view, R.id.viewError)
                            if (errorView != null) {
                                val viewError = ErrorViewBinding.bind(errorView)
                                id = R.id.viewLoading
                                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.viewLoading) as ProgressBar?
                                if (progressBar != null) {
                                    // The root must be a ConstraintLayout, otherwise this cast
                                    // throws.
                                    return@lazy ActivityDietsBinding(view as ConstraintLayout, appBarLayout,
                                        cartIcon, recyclerView, toolbar, viewEmpty, viewError, progressBar)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Created on first access and kept across configuration changes by the viewModels delegate.
     */
    private val viewModel: DietsViewModel by viewModels()

    /**
     * Null until onCreate builds the grid's adapter.
     */
    private var adapter: TagAdapter? = null

    /** The tags' adapter, as DietsListObserver fills it. */
    val dietsAdapter: TagAdapter?
        get() = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First use of binding, so a missing view throws here, before any listener is set.
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        (binding.cartIcon.root as FrameLayout).setOnClickListener {
            // A new SharedClickListener is built for each click.
            SharedClickListener(this@DietsActivity, 4).onClick(it)
        }
        binding.recyclerViewContent.apply {
            val itemNavigator = CategoryNavigator(this@DietsActivity)
            val adapter = TagAdapter(itemNavigator)
            // Three tags per row.
            layoutManager = GridLayoutManager(this@DietsActivity, 3)
            this.adapter = adapter
            // The local adapter shadows this field, so the field is set through the activity's own
            // reference.
            this@DietsActivity.adapter = adapter
        }
        binding.viewError.buttonRetry.setOnClickListener {
            // Ignored by the view model while a load is still running.
            viewModel.loadDiets()
        }
        // The base class subscribes its own observers before this screen's.
        super.observeViewModel()

        // Two observers watch tags: this one feeds the adapter, the next hands the list to
        // DietsListObserver.
        viewModel.tags.observe(this, {
            adapter?.setDataSource(it)
        })

        // The tags shown: the content view with the adapter's rows (DietsListObserver).
        viewModel.tags.observe(this, DietsListObserver<List<StoreFrontFilterTag>>(this))
        viewModel.errorEvent.observe(this, DietsObserver2(this))
        viewModel.loadingEvent.observe(this, DietsObserver3(this))
        viewModel.errorMessage.observe(this, DietsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; if the previous load is still active the call returns without
        // posting anything.
        viewModel.loadDiets()
    }

    override fun screenName(): String {
        return "Diets"
    }

    override fun onSignedIn() {

    }

    /**
     * The base class works on the same instance this screen observes.
     */
    override fun viewModel(): BaseCartOperationsViewModel {
        return viewModel
    }

    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        // The badge shows the count CartUtils derives from the updated order.
        val cartSize = CartUtils.cartCount(order)
        binding.cartIcon.setCartCount(cartSize)
    }

    override fun onProductUpdate(product: ProductToUpdate?) {

    }

    /**
     * At most one of the three views is visible: STATE_NONE or any unknown value hides all of
     * them, and the empty view is never changed here.
     */
    fun showState(state: Int) {
        binding.viewLoading.isVisible = state == STATE_LOADING
        binding.recyclerViewContent.isVisible = state == STATE_SUCCESS
        binding.viewError.root.isVisible = state == STATE_ERROR
    }

    /** The observers' names for showState: 3 the error, 1 the loading view. */
    fun handleUpdate(state: Int) = showState(state)

    /**
     * Same effect as handleUpdate.
     */
    fun setPage(state: Int) = showState(state)

    /**
     * Delegates to the base class's snackbar.
     */
    fun showMessage(message: String) = showSnackbar(message)

    override fun onError(error: Throwable) {

    }

    /**
     * Values accepted by showState; only 1, 2 and 3 show a view.
     */
    companion object {
        const val STATE_NONE = 0;
        const val STATE_LOADING = 1;
        const val STATE_SUCCESS = 2;
        const val STATE_ERROR = 3;
    }
}
