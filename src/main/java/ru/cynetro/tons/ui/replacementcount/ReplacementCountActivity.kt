package ru.cynetro.tons.ui.replacementcount

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.core.ActivityReplacementCountBinding
import app.core.BaseActivity
import app.core.BaseCartOperationsViewModel
import app.core.PriceFormatter
import app.core.RealAmountChangeHandler
import app.core.ReplacementCountObserver
import app.core.ReplacementCountObserver2
import app.core.ReplacementCountObserver3
import app.core.ReplacementCountObserver4
import app.core.ReplacementCountObserver5
import app.core.ReplacementCountObserver6
import app.core.ReplacementCountObserver7
import app.core.ReplacementCountSubmitHandler
import app.core.ReplacementObserver
import app.core.ReplacementProductObserver
import app.core.UiState
import app.core.UiUtils
import app.core.format
import app.core.hide
import app.core.loadImage
import app.core.show
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ReplacementCountActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** The key of this screen's replace requests. */
        const val REQUEST_CODE = 159
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityReplacementCountBinding.inflate(layoutInflater) }

    val viewModel: ReplacementCountViewModel by viewModels()
    val cartViewModel: BaseCartOperationsViewModel
        get() = viewModel

    var selectedIndex: Int = DEFAULT_INDEX
    private var replacementProduct: Product? = null
    var productId: Int = 0
    private var replacementCount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Falls back to 0 when the extra is absent.
        productId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 0)
        viewModel.getProduct(productId)
        replacementProduct = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT")
        replacementCount = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT_COUNT")
        with(binding.layoutToolbar) {
            with(toolbar) {
                setTitle(R.string.possible_replacements_title)
                setNavigationIcon(R.drawable.ic_back_green)
                navigationContentDescription = getString(R.string.back)
                setNavigationOnClickListener { onBackPressed() }
            }
        }

        binding.viewError.buttonRetry.setOnClickListener {
            viewModel.getProduct(productId)
        }

        with(binding.viewAddToCart) {
            // The chosen count goes to the cart's replace call; the amount and its price show as it changes.
            onAddToCartClickListener = ReplacementCountSubmitHandler(this@ReplacementCountActivity)

            onRealAmountChangeListener = RealAmountChangeHandler(this@ReplacementCountActivity)
            // Starts the amount at zero before any product info is applied.
            setAmount(0.0)
        }

        with(binding.viewReplaceProduct) {
            root.setOnClickListener {
                replacementProduct?.let {
                    startActivity(ProductDetailsActivity.createIntent(this@ReplacementCountActivity, it))
                }
            }
        }

        viewModel.replacementState.observe(this) {
            selectedIndex = it
            val data = viewModel.productState.value?.data
            // Count is offered only when the loaded product's count can be chosen (max above min); otherwise the
            // selection falls back to Product. When the fallback differs from the requested index,
            // updateAddToCart leaves the add-to-cart view as it is.
            val state = if (it == ReplaceState.Product.ordinal || (it == ReplaceState.Count.ordinal && data?.quantityAttrs.let { attrs -> attrs == null || attrs.max <= attrs.min })) ReplaceState.Product else ReplaceState.Count
            viewModel.selectReplaceState(state.ordinal)
            updateAddToCart(state.ordinal, selectedIndex, true)
        }

        viewModel.productState.observe(this) {
            with(it) {
                when {
                    data != null -> {
                        // A product with a fixed count starts on Product, otherwise on Count.
                        // selectedIndex is set to the same ordinal so that the following
                        // updateAddToCart call shows the view.
                        val state = if (data.quantityAttrs.let { attrs -> attrs == null || attrs.max <= attrs.min }) ReplaceState.Product else ReplaceState.Count
                        selectedIndex = state.ordinal
                        viewModel.selectReplaceState(selectedIndex)
                        binding.viewAddToCart.setProductInfo(data)
                        updateAddToCart(state.ordinal, selectedIndex, true)
                        showState(UiState.CONTENT)
                    }
                    else -> showState(UiState.ERROR)
                }
            }
        }

        viewModel.countState.observe(this) {
            // This only takes effect while Count is the selected option, because updateAddToCart
            // ignores any other position.
            val isVisible = it == ReplaceState.Count.ordinal
            updateAddToCart(ReplaceState.Count.ordinal, selectedIndex, isVisible)
        }

        viewModel.submitState.observe(this) {
            // Taking the content consumes the event, so a later re-delivery of this value to
            // the observer does not open the cart again.
            if (it.getContentIfNotHandled() == true) {
                currentFocus?.let { view -> UiUtils.hideKeyboard(this, view) }
                viewModel.productState.value?.data?.let { startActivity(CartActivity.newIntent(this)) }
            }
        }

        viewModel.loading.observe(this) {
            // A false value does not hide progress; only a data or error result replaces it.
            if (it == true) {
                showState(UiState.LOADING)
            }
        }

        viewModel.errorState.observe(this) {
            if (it == true) {
                showState(UiState.ERROR)
            }
        }

        viewModel.minCountState.observe(this) {
            binding.viewReplaceProduct.textViewAmountPrice.text = it.peekContent().toBigDecimal().format().toPlainString()
        }

        viewModel.totalPrice.observe(this) {
            binding.viewReplaceProduct.layoutCartSummary.textViewTotal.text = PriceFormatter.format(it.peekContent().toString(), this)
        }

        viewModel.amount.observe(this) {
            binding.viewReplaceProduct.layoutCartSummary.textViewAmount.text = it.peekContent().toBigDecimal().format().toPlainString()
        }

        viewModel.replacementProduct.observe(this) {
            with(binding.viewReplaceProduct) {
                val replacementProduct = it.peekContent()
                imageViewIcon.loadImage(replacementProduct.thumbnail)
                textViewTitle.text = replacementProduct.name
                textViewPrice.text =
                    getString(R.string.price_per_one_item, replacementProduct.calculatedPrice, replacementProduct.unitValue)
                textViewDiscount.text =
                    (if (TextUtils.isEmpty(replacementProduct.discountTonsPrice)) replacementProduct.originalTonsPrice else replacementProduct.discountTonsPrice)
                        ?.let { price -> PriceFormatter.format(price, this@ReplacementCountActivity) }
            }
        }

        // The screen's own observers: the line (its id, product and the count it holds) from the
        // cart or an order, the option, a failed replace and the close once it is saved.
        viewModel.cart.observe(this, ReplacementObserver(this))
        viewModel.orderV2.observe(this, ReplacementCountObserver<Unit>(this))
        viewModel.lineItemProduct.observe(this, ReplacementProductObserver(this))
        viewModel.linematchederrnumb.observe(this, ReplacementCountObserver2<Unit>(this))
        viewModel.selectedState.observe(this, ReplacementCountObserver7(this))
        viewModel.replaceFailure.observe(this, ReplacementCountObserver3<Unit>(this))
        viewModel.closed.observe(this, ReplacementCountObserver5(this))
        // A failed cart load shows the error view (4); an updated cart shows the content (6).
        viewModel.cartError.observe(this, ReplacementCountObserver4(this))
        viewModel.cartUpdated.observe(this, ReplacementCountObserver6<Unit>(this))

        viewModel.completed.observe(this) {
            // Any non-null completion closes the screen with RESULT_OK.
            it.getContentIfNotHandled()?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Progress stays up until a product or error arrives. The replacement passed in the intent
        // is drawn at once underneath it.
        showState(UiState.LOADING)
        replacementProduct?.run {
            with(binding.viewReplaceProduct) {
                imageViewIcon.loadImage(thumbnail)
                textViewTitle.text = name
                textViewPrice.text = getString(R.string.price_per_one_item, calculatedPrice, unitValue)
                textViewDiscount.text =
                    (if (TextUtils.isEmpty(discountTonsPrice)) originalTonsPrice else discountTonsPrice)
                        ?.let { PriceFormatter.format(it, this@ReplacementCountActivity) }
            }
            binding.viewAddToCart.setProductInfo(this)
        }
    }

    // The names the screen's observers and handlers use.
    fun viewModel(): ReplacementCountViewModel = viewModel

    fun binding(): ActivityReplacementCountBinding = binding

    /** The replacement picked for the line. */
    val product: Product?
        get() = replacementProduct

    /** The store its caller named, if any, for the replacement's details. */
    val storeId: Int?
        get() = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", -1).takeIf { it != -1 }

    /** The product whose cart line gets the replacement. */
    val targetId: Int
        get() = productId

    /** The line's amount as its caller passed it. */
    val amount: String?
        get() = replacementCount

    /** The key of this screen's replace requests, as its observers read it. */
    val REQUEST_CODE: Int
        get() = ReplacementCountActivity.REQUEST_CODE

    /** The key a replace request goes under: this screen's. */
    val position: Int
        get() = REQUEST_CODE

    /** The option a count belongs to. */
    val currentReplacement: Int
        get() = ReplaceState.Count.ordinal

    /** The count the line already holds of this replacement starts the stepper. */
    fun updateReplacementCount(replacement: Int, count: Int, show: Boolean) {
        if (replacement == currentReplacement && count > 0) binding.viewAddToCart.setAmount(count.toDouble())
        updateAddToCart(replacement, selectedIndex, show || count > 0)
    }

    fun showError(message: String?) {
        showState(UiState.ERROR)
        message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    /** The screen's states by the numbers its observers pass, as the add-note screen numbers them: 1 loading, 2 content, 3 error. */
    fun selectTab(state: Int) = showState(UiState.values()[state - 1])

    fun setCount(state: Int) = selectTab(state)

    fun closeWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    // Only the currently selected replacement option may toggle the add-to-cart view.
    private fun updateAddToCart(position: Int, index: Int, show: Boolean) {
        if (position != index) return
        when {
            show -> binding.viewAddToCart.show()
            else -> binding.viewAddToCart.hide()
        }
    }

    /**
     * Exactly one of the progress, data and error panes is visible at a time.
     */
    private fun showState(state: UiState) {
        with(binding) {
            viewProgress.root.isVisible = state == UiState.LOADING
            viewData.isVisible = state == UiState.CONTENT
            viewError.root.isVisible = state == UiState.ERROR
        }
    }
}
