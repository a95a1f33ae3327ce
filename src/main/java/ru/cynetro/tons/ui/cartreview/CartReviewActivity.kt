/*
 * Shows a cart's line items for review, lets the user choose how each item is replaced, and has a
 * check-out button. onCreate connects the view model's LiveData to observer objects, builds the
 * replacement bottom sheet, sets up the toolbar and list, then shows the loading pane and asks the
 * view model for the cart. Tapping a row's replacement control stores that row in selectedItem and
 * shows the sheet, and the sheet's listener reads selectedItem back, so the row must be set before
 * the sheet opens. Choosing to pick a replacement opens a picker for a result.
 * dispatchActivityResult then passes the picked product and the row's quantity to a count screen.
 */
package ru.cynetro.tons.ui.cartreview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.io.Serializable
import common.ActivityCartReviewBinding
import app.core.AnalyticsTracker
import app.core.AnalyticsEvent
import app.core.BaseActivity
import app.core.BaseCartOperationsViewModel
import app.core.CartReviewAdapter
import app.core.CartReviewCountObserver
import app.core.CartReviewErrorObserver
import app.core.CartReviewFinishObserver
import app.core.CartReviewItemsObserver
import app.core.CartReviewObserver
import app.core.CartReviewObserver2
import app.core.CartReviewObserver3
import app.core.CartReviewOrderListener
import app.core.CartReviewToggleObserver
import app.core.CartReviewTotalsObserver
import app.core.ClickListenerB
import app.core.PerformBestMatchInCartCoroutine
import app.core.PerformDoNotReplaceCoroutine
import app.core.PriceFormatter
import app.core.ReplacementBottomSheet
import ru.cynetro.tons.data.model.Category
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity
import app.core.IndexedClickListener

class CartReviewActivity : BaseActivity(), CartReviewAdapter.CartReviewListener {

    /**
     * Built on first use with no locking, so it must only be read on the main thread;
     * setContentView in onCreate is its first read.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCartReviewBinding.inflate(layoutInflater) }
    val viewModel: CartReviewViewModel by viewModels()

    /**
     * Set in onCreate; until then updateSelection does nothing.
     */
    var adapter: CartReviewAdapter? = null
    val cartViewModel: BaseCartOperationsViewModel
        get() = viewModel

    private var replacementSheet: ReplacementBottomSheet? = null
    /**
     * The row last passed to onReplacementClick. Both the sheet listener and
     * dispatchActivityResult read it, and nothing clears it, so it stays the last row tapped.
     */
    var selectedItem: LineItem? = null

    var isSelectionPending = false

    /** Set from the view model's loading state; check-out does not open while it is true. */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each observer is tied to this activity's lifecycle, so it gets updates only while the
        // screen is started and is removed when the screen is destroyed.
        with(viewModel) {
            loading.observe(this@CartReviewActivity, CartReviewToggleObserver(this@CartReviewActivity))
            // Inside with(viewModel) a bare this is the view model, so this observer gets the view
            // model rather than the activity.
            cart.observe(this@CartReviewActivity, CartReviewOrderListener(this))
            cartError.observe(this@CartReviewActivity, CartReviewObserver2(this@CartReviewActivity))
            retryCount.observe(this@CartReviewActivity, CartReviewObserver(this@CartReviewActivity))
            counter.observe(this@CartReviewActivity, CartReviewCountObserver(this@CartReviewActivity))
            finish.observe(this@CartReviewActivity, CartReviewFinishObserver(this@CartReviewActivity))
            replacement.observe(this@CartReviewActivity, CartReviewObserver3(this@CartReviewActivity))
            items.observe(this@CartReviewActivity, CartReviewItemsObserver(this@CartReviewActivity))
            totals.observe(this@CartReviewActivity, CartReviewTotalsObserver(this@CartReviewActivity))
            orderFailure.observe(this@CartReviewActivity, CartReviewErrorObserver(this@CartReviewActivity))

        }

        replacementSheet =
            ReplacementBottomSheet.create(this, object : ReplacementBottomSheet.Listener {
                override fun onOptionSelected(value: String) {
                    selectedItem?.let { item ->
                        val requestId = item.id
                        val productId = item.product?.id
                        // If the row or its product has no id, the choice is dropped without
                        // feedback.
                        if (requestId != null && productId != null) {
                            // value is the id of the option picked in the replacement sheet
                            when (value) {
                                "best_match" -> {
                                    // Best match and don't-replace send the same body with the
                                    // line item id and differ only in the coroutine. The view
                                    // model keys loading, retry, counter and failure updates by
                                    // productId.
                                    val body = SetItemReplacementRequest(requestId)
                                    viewModel.replacementInCart(
                                        productId,
                                        PerformBestMatchInCartCoroutine(viewModel, body)
                                    )
                                }
                                "dont_replace" -> {
                                    val body = SetItemReplacementRequest(requestId)
                                    viewModel.replacementInCart(
                                        productId,
                                        PerformDoNotReplaceCoroutine(viewModel, body)
                                    )
                                }
                                "pick_replacement" -> {
                                    // onOptionSelected returns here when the product has no
                                    // categories, so the picker does not open.
                                    val categoryId =
                                        selectedItem?.product?.categories?.firstCategory()?.id
                                            ?: return
                                    val price = PriceFormatter.formatPrice(selectedItem?.product!!.calculatedPrice)
                                    val productId = selectedItem?.product?.id ?: 0
                                    // The picker's answer comes back through dispatchActivityResult
                                    // under REPLACE_REQUEST_CODE.
                                    startForResult(
                                        REPLACE_REQUEST_CODE,
                                        Intent(
                                            this@CartReviewActivity,
                                            PossibleReplacementsActivity::class.java
                                        ).putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", categoryId)
                                            .putExtra("ru.cynetro.tons.extras.EXTRA_PRICE", price)
                                            .putExtra("ru.cynetro.tons.extras.PRODUCT_ID", productId)
                                            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", null as Serializable?)
                                    )
                                }
                            }
                        }
                    }
                }
            })

        // The back arrow simply finishes the activity; nothing is saved.
        with(binding.toolbarCart.toolbar) {
            setTitle(R.string.cart_review_title)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener {
                finish()
            }
        }

        // The activity is the adapter's listener, so row taps arrive in onProductClick and
        // onReplacementClick.
        adapter = CartReviewAdapter(this)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CartReviewActivity, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside with(recyclerView) a plain adapter would
            // name the RecyclerView's own property.
            adapter = this@CartReviewActivity.adapter
        }

        binding.viewError.button.setOnClickListener(IndexedClickListener(this, 1))

        binding.buttonCheckOut.setOnClickListener(ClickListenerB(this, 1))

        // The progress pane is shown before the first load; the observers switch panes once the
        // cart arrives or fails.
        setViewState(STATE_LOADING)
        viewModel.onRetrieveCart()
    }

    /**
     * The sheet's listener is an anonymous object that holds this activity, so the sheet is
     * dismissed and both references are cleared before the screen goes.
     */
    override fun onDestroy() {
        replacementSheet?.dismiss()
        replacementSheet?.listener = null
        replacementSheet = null
        super.onDestroy()
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Only an OK result from the replacement picker that carries data is handled. A cancel or
        // any other request code gets only the base handling.
        if (requestCode == REPLACE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The count screen opens only when both the picked product and the selected row's
            // product id exist. A missing quantity is sent as "0".
            data.getParcelableExtra<Product>("ru.cynetro.tons.extras.EXTRA_PRODUCT")?.let { product ->
                selectedItem?.product?.id?.let { productId ->
                    val quantity = selectedItem?.quantity ?: "0"
                    startActivity(
                        Intent(this, ReplacementCountActivity::class.java)
                            .putExtra(
                                "ru.cynetro.tons.extras.EXTRA_PRODUCT_ID",
                                productId
                            )
                            .putExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT", product)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT_COUNT", quantity)
                    )
                }
            }
        }
    }

    /**
     * Rows whose product has no id are ignored. The analytics event is sent only when a tracker
     * instance exists, but the details screen opens either way.
     */
    override fun onProductClick(product: Product) {
        if (product.id != null) {
            AnalyticsTracker.analytics?.let { analytics ->
                val properties = AnalyticsEvent()
                properties.putAll(AnalyticsTracker.productItem(product, null))
                AnalyticsTracker.addStoreProperties(properties, null)
                analytics.track("Product Clicked", properties, null)
            }
            openProduct(product.id)
        }
    }

    override fun onReplacementClick(item: LineItem) {
        // No sheet is shown once the activity is destroyed; by then onDestroy has also cleared
        // replacementSheet.
        if (!isDestroyed) {
            selectedItem = item
            replacementSheet?.show()
        }
    }

    /**
     * The null extras are cast to Serializable? so that putExtra resolves to one overload.
     */
    private fun openProduct(productId: Int?) {
        startActivity(
            Intent(this, ProductDetailsActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", productId)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", null as Serializable?)
        )
    }

    /**
     * Exactly one pane is visible for each known state. For example, STATE_ERROR hides progress
     * and data and shows the error view, while an unknown value such as 4 hides all three.
     */
    fun setViewState(state: Int) {
        binding.viewProgress.root.visibility = if (state == STATE_LOADING) View.VISIBLE else View.GONE
        binding.viewData.visibility = if (state == STATE_DATA) View.VISIBLE else View.GONE
        binding.viewError.root.visibility = if (state == STATE_ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Checking a product marks it in adapter.selected and redraws only its rows. Unchecking
     * removes the mark and redraws the whole list.
     */
    fun updateSelection(productId: Int, isChecked: Boolean) {
        if (isChecked) {
            adapter?.apply {
                selected.put(productId, true)
                items.forEachIndexed { position, item ->
                    val id = item.product?.id
                    if (id != null && productId == id) {
                        // Adapter positions run one ahead of items indexes, so the item at index 0
                        // is redrawn at position 1. Every row with the same product id is redrawn.
                        notifyItemChanged(position + 1)
                    }
                }
            }
        } else {
            adapter?.apply {
                selected.delete(productId)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns null for an empty list, which makes the pick-replacement branch return early.
     */
    private fun List<Category>.firstCategory(): Category? {
        return firstOrNull()
    }

    companion object {
        /**
         * The three values used by setViewState to choose which pane is visible.
         */
        private const val STATE_LOADING = 1
        private const val STATE_DATA = 2
        private const val STATE_ERROR = 3

        /**
         * Tells the replacement picker's result apart from others in dispatchActivityResult.
         */
        private const val REPLACE_REQUEST_CODE = 157

        const val INITIAL_CODE = 0

    }
}
