/*
 * Shows one product passed in through the intent, or publishes the store address on the view
 * model's error stream when no product arrives. In onCreate the toolbar, add-to-cart view and
 * observers for the cart, empty-message and finish streams are wired first, and then the intent
 * extras are read. The product and searchId fields are shared between showProduct and
 * onQuantityChanged, which builds an UpdateCartRequest from them and launches it through the view
 * model.
 */
package ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.core.ActivityScanBarcodeResultBinding
import app.core.AddToCartClickListener
import app.core.BaseCartOperationsViewModel
import app.core.ComponentHostActivity
import app.core.ScanBarcodeFinishObserver
import app.core.ScanOrderObserver
import app.core.ScanResultObserver
import app.core.UpdateCartCoroutine
import app.core.UpdateCartErrorHandler
import app.core.UpdateCartSuccessHandler
import app.core.hide
import app.core.loadImage
import app.core.publish
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.checkoutpayments.ViewState

class ScanBarcodeResultActivity : ComponentHostActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on one thread; its
     * first read is the setContentView call in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityScanBarcodeResultBinding.inflate(layoutInflater) }
    val viewModel: ScanBarcodeResultViewModel by viewModels()

    /**
     * Set from the intent extra and again in showProduct; while it is null, onQuantityChanged
     * sends no request.
     */
    var product: Product? = null
    /**
     * Null when the extra is missing or equals DEFAULT_SEARCH_ID; otherwise it is sent as a string
     * in cart requests.
     */
    var searchId: Int? = null

    /**
     * These hold the last arguments given to onQuantityChanged, and they are stored even when no
     * request was built.
     */
    var previousValue: Double? = null
    var previousAmount: Double? = null

    companion object {
        /**
         * Zero means no search id, so a real search id of 0 cannot be passed through.
         */
        private const val DEFAULT_SEARCH_ID = 0
    }

    override fun viewModel(): BaseCartOperationsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        with(viewModel) {
            with(binding) {
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
                viewAddToCart.onAddToCartClickListener = AddToCartClickListener(this@ScanBarcodeResultActivity)
                viewEmpty.buttonTryAgain.setOnClickListener {
                }
                viewError.buttonRetry.setOnClickListener {
                }
            }

            // Each observer gets this activity and is bound to its lifecycle, so it stops
            // receiving updates once the activity is destroyed.
            cart.observe(this@ScanBarcodeResultActivity, ScanOrderObserver(this@ScanBarcodeResultActivity))

            emptyMessage.observe(this@ScanBarcodeResultActivity, ScanResultObserver(this@ScanBarcodeResultActivity))
            finishEvent.observe(this@ScanBarcodeResultActivity, ScanBarcodeFinishObserver(this@ScanBarcodeResultActivity))
        }

        product = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT")
        searchId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_SEARCH_ID", DEFAULT_SEARCH_ID)
        // For example, a missing extra reads as 0 and becomes null, while an extra of 15 stays 15
        // and is sent as "15".
        if (searchId == DEFAULT_SEARCH_ID) searchId = null
        val product = this.product
        if (product != null) {
            binding.showProduct(product)
        } else {
            // A null address becomes an empty string; mutableErrorMessage is the same object as
            // emptyMessage, so ScanResultObserver receives the value.
            viewModel.mutableErrorMessage.publish(viewModel.storeProductRepository.delegate.getStoreAddress().orEmpty())
        }
    }


    private fun ActivityScanBarcodeResultBinding.showProduct(product: Product) {
        this@ScanBarcodeResultActivity.product = product

        // When both prices parse, the discount price is shown; for example original "10" and
        // discount "8" shows 8. If only the original parses it is shown, and if the original fails
        // to parse the price view is hidden.
        val oldPrice = product.originalTonsPrice?.toBigDecimalOrNull()
        val currentPrice = product.discountTonsPrice?.toBigDecimalOrNull()
        if (currentPrice != null && oldPrice != null) {
            textViewProductCurrentPrice.text =
                getString(R.string.kd_price).format(currentPrice)
        } else if (oldPrice != null) {
            textViewProductCurrentPrice.text =
                getString(R.string.kd_price).format(oldPrice)
        } else {
            textViewProductCurrentPrice.hide()
        }
        // A null or blank thumbnail falls back to the placeholder drawable.
        product.thumbnail
            ?.takeIf { it.isNotBlank() }
            ?.let { imageViewProduct.loadImage(it) }
            ?: run {
                imageViewProduct.setImageResource(R.drawable.img_placeholder_products)
            }
        textViewProductName.text = product.name
        textViewProductUnit.text = product.unitValue
        viewAddToCart.setProductInfo(product)
        // The data view is made visible only after every field is filled in.
        showState(ViewState.DATA)
    }


    /**
     * At most one of the three views is visible; any other ViewState hides all three.
     */
    fun showState(state: ViewState) {
        with(binding) {
            viewData.visibility = if (state == ViewState.DATA) View.VISIBLE else View.GONE
            viewError.root.visibility = if (state == ViewState.ERROR) View.VISIBLE else View.GONE
            viewEmpty.root.visibility = if (state == ViewState.EMPTY) View.VISIBLE else View.GONE
        }
    }

    fun onQuantityChanged(value: Double?, amount: Double?) {
        val productObj = product
        // The amount is sent as the quantity; value itself never goes into the request.
        if (productObj != null && value != null && amount != null) {
            // A product without an id is sent with id 0. Reading storeId.value reads the stored
            // store id on first access.
            val request = UpdateCartRequest(
                orderId = null,
                quantity = amount,
                productId = productObj.id ?: 0,
                searchId = searchId?.toString(),
                storeId = viewModel.storeId.value
            ).apply {
                productForAnalytic = productObj
            }
            // The coroutine, success handler and error handler are all built around the same view
            // model.
            viewModel.launch(
                UpdateCartCoroutine(viewModel, request, null),
                UpdateCartSuccessHandler(viewModel),
                UpdateCartErrorHandler(viewModel)
            )
        }
        previousValue = value
        previousAmount = amount
    }

    /**
     * This closes the screen directly, and the toolbar's navigation click calls it too.
     */
    override fun onBackPressed() {
        finish()
    }
}
