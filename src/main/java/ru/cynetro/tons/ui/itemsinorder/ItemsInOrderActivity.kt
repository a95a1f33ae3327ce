/*
 * Shows the items of one order. onCreate reads the order ID, order status, store name and store ID
 * from the intent, passes the order ID to the view model, and wires up the toolbar, the error
 * retry button, swipe-to-refresh and the list adapter. It then shows the loading view and requests
 * the order. Results come back through the view model's LiveData streams, which helper observer
 * classes receive along with this activity. showState swaps between the progress, data and error
 * views. Tapping a product logs it to analytics when analytics is available and opens the product
 * details screen.
 */
package ru.cynetro.tons.ui.itemsinorder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import app.core.ActivityCallbacks
import app.core.ActivityItemsInOrderBinding
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.BaseActivity
import app.core.CallActionVisibilityObserver
import app.core.ItemsInOrderObserver
import app.core.ItemsInOrderObserver2
import app.core.ItemsListObserver
import app.core.OrderListAdapter
import app.core.ShoppingDoneObserver
import app.core.ToolbarLayoutBinding
import app.core.ViewErrorBinding
import app.core.ViewProgressBinding
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ItemsInOrderActivity : BaseActivity(), OrderListAdapter.OrderItemListener {

    /**
     * Holds the text that the call action dials; while it is null, the call item still consumes
     * the click but opens nothing.
     */
    var lastStatus: String? = null
    /**
     * Created in onCreate and null before that; onCreate also gives it to the RecyclerView.
     */
    var adapter: OrderListAdapter? = null
    var storeName: String? = null
    /**
     * Stays -1 when the intent has no store ID extra; it is sent to analytics and to the product
     * details screen.
     */
    var storeId: Int = -1

    companion object {
        const val defaultProgress = 0

        /** The order's items come in one response: the list has this one page. */
        const val INITIAL_PAGE = 1
    }

    /**
     * Inflated on first access with no synchronisation, so it must only be touched on the main
     * thread. The layout's root must be a LinearLayout, otherwise the cast below throws.
     */
    val binding: ActivityItemsInOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = layoutInflater.inflate(R.layout.activity_items_in_order, null, false)
        // Required children are looked up in turn; the first one missing is reported by its ID
        var missingId = R.id.appCompatImageView2
        // Each lookup that succeeds moves missingId on to the next view, and a failed lookup
        // leaves the run block early. For example, if the recyclerView is missing, missingId still
        // holds R.id.recyclerView, and the exception below names that ID.
        run {
            val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(
                    rootView, R.id.appCompatImageView2) ?: return@run
            missingId = R.id.appCompatTextView2
            val appCompatTextView2 = ViewBindings.findChildViewById<AppCompatTextView>(
                    rootView, R.id.appCompatTextView2) ?: return@run
            missingId = R.id.layoutShoppingDone
            val layoutShoppingDone = ViewBindings.findChildViewById<ConstraintLayout>(
                    rootView, R.id.layoutShoppingDone) ?: return@run
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
                    rootView, R.id.recyclerView) ?: return@run
            missingId = R.id.toolbarLayout
            val toolbarLayout = ViewBindings.findChildViewById<View>(
                    rootView, R.id.toolbarLayout) ?: return@run
            val toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbarLayout)
            missingId = R.id.viewData
            val viewData = ViewBindings.findChildViewById<SwipeRefreshLayout>(
                    rootView, R.id.viewData) ?: return@run
            missingId = R.id.viewError
            val viewError = ViewBindings.findChildViewById<View>(
                    rootView, R.id.viewError) ?: return@run
            val viewErrorBinding = ViewErrorBinding.bind(viewError)
            missingId = R.id.viewProgress
            val viewProgress = ViewBindings.findChildViewById<View>(
                    rootView, R.id.viewProgress) ?: return@run
            val viewProgressBinding = ViewProgressBinding.bind(viewProgress)
            return@lazy ActivityItemsInOrderBinding(
                    rootView as LinearLayout,
                    appCompatImageView2,
                    appCompatTextView2,
                    layoutShoppingDone,
                    recyclerView,
                    toolbarLayoutBinding,
                    viewData,
                    viewErrorBinding,
                    viewProgressBinding
            )
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes.
     */
    val viewModel: ItemsInOrderViewModel by viewModels()

    /**
     * Returns the same instance as viewModel.
     */
    fun cartViewModel() = viewModel

    /**
     * Defaults to the delivered status when the intent has no status extra; the value only chooses
     * the toolbar title.
     */
    var orderStatus = Order.OrderStatus.DELIVERED.status

    /** The list's status as o.ClickHandler kind 6 sets it (1) and hands it to the adapter. */
    @JvmField
    var status = 0

    fun setStatus(value: Int) {
        status = value
    }

    /** The page the list shows; pull-to-refresh (ActivityCallbacks) loads it again. */
    @JvmField
    var currentPage = INITIAL_PAGE

    val presenter: ItemsInOrderViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout, so this line must run before any other
        // use of binding.
        setContentView(binding.root)

        orderStatus = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STATUS") ?: orderStatus
        storeName = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME")
        storeId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", -1)
        // Must be set before getItemsListRequest below and before the retry button can be used; it
        // becomes -1 when the extra is missing.
        viewModel.orderId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)

        binding.toolbarLayout.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener {
                onBackPressed()
            }
            inflateMenu(R.menu.menu_call)
            // Returns onMenuItemClick's result, so items other than the call action are reported
            // as not handled.
            setOnMenuItemClickListener {
                this@ItemsInOrderActivity.onMenuItemClick(it)
            }
        }

        // Retrying reloads the same order ID that was read from the intent.
        binding.viewError.button.setOnClickListener { viewModel.getItemsListRequest() }

        binding.viewData.apply {
            setColorSchemeResources(R.color.tonsAccent, R.color.tonsPrimary)
            setOnRefreshListener(ActivityCallbacks(this@ItemsInOrderActivity))
        }

        // The listener sends the adapter's item, product and replacement taps back to this
        // activity.
        adapter = OrderListAdapter()
            .apply { listener = this@ItemsInOrderActivity }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemsInOrderActivity, RecyclerView.VERTICAL, false)
            // The qualifier is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@ItemsInOrderActivity.adapter
        }

        // The progress view stays visible until an observer calls showState with another state.
        showState(1)

        // Awaiting orders show the store name as the title and active orders show the plain items
        // title. Every other status, including the default delivered status, shows the summary
        // title.
        if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status) {
            binding.toolbarLayout.toolbar.title = storeName
        } else if (orderStatus == Order.OrderStatus.GROCER_ACTIVE.status) {
            binding.toolbarLayout.toolbar.setTitle(R.string.items_in_order_title)
        } else {
            binding.toolbarLayout.toolbar.setTitle(R.string.items_in_order_title_summary)
        }

        // Using the activity as lifecycle owner means updates stop once it is destroyed. The
        // observers are registered before the request on the last line of onCreate.
        viewModel.orderError.observe(this, ItemsInOrderObserver2(this))
        viewModel.orderV2.observe(this, ItemsInOrderObserver(this))
        viewModel.items.observe(this, ItemsListObserver(this))
        viewModel.shoppingDone.observe(this, ShoppingDoneObserver(this))

        viewModel.callNumber.observe(this, CallActionVisibilityObserver(this))
        viewModel.getItemsListRequest()
    }

    /** The call action dials the number last published for the order (grocer's or driver's). */
    fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_call) return false
        // ACTION_DIAL opens the dialer with the number already filled in but does not place the
        // call.
        lastStatus?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        return true
    }

    override fun onItemClick(item: OrderItem) {

    }

    override fun onProductClick(product: Product) {
        // A product with a null id is ignored: nothing is tracked and no screen opens.
        if (product?.id != null) {
            // If analytics is null, only the tracking is skipped; the details screen still opens.
            val analytics = AnalyticsTracker.analytics
            if (analytics != null) {
                val properties = AnalyticsEvent()
                // The event properties combine the product's fields with the store's fields,
                // looked up by storeId, which may be -1.
                properties.putAll(AnalyticsTracker.productItem(product, null))
                AnalyticsTracker.addStoreProperties(properties, storeId)
                analytics.track("Product Clicked", properties, null)
            }
            // The order ID extra is explicitly sent as null, so the details screen receives only
            // the product and the store.
            startActivity(
                    Intent(this, ProductDetailsActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Int?)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
            )
        }
    }

    override fun onReplacementClick(item: OrderItem) {

    }

    // 1 = loading, 2 = data, 3 = error
    fun showState(state: Int) {
        binding.viewProgress.root.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.viewData.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.viewError.root.visibility = if (state == 3) View.VISIBLE else View.GONE
    }

    /**
     * Closes the screen directly rather than going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
