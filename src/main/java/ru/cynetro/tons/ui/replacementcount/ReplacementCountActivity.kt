package ru.cynetro.tons.ui.replacementcount

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.core.ActivityReplacementCountBinding
import app.core.BaseActivity
import app.core.BaseCartOperationsViewModel
import app.core.ScreenState
import app.core.formatPrice
import app.core.loadImage
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product

class ReplacementCountActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityReplacementCountBinding.inflate(layoutInflater) }

    private val viewModel: ReplacementCountViewModel by viewModels()
    override val cartViewModel: BaseCartOperationsViewModel
        get() = viewModel

    private var selectedIndex: Int = DEFAULT_INDEX
    private var replacementProduct: Product? = null
    private var productId: Int = 0
    private var replacementCount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Falls back to 0 when the extra is absent.
        productId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 0)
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

        binding.viewError.retryButton.setOnClickListener {
            viewModel.getProduct(productId)
        }

        with(binding.viewAddToCart) {
            setOnAddToCartClickListener {
                viewModel.updateCart(listOf(AddToCartParam(replacementProduct?.id.toString(), getRealAmount())))
            }

            setOnRealAmountChangeListener {
                viewModel.updateCart(listOf(AddToCartParam(replacementProduct?.id.toString(), it.value)))
            }
            // Starts the amount at zero before any product info is applied.
            setAmount(0.0)
        }

        with(binding.viewReplaceProduct) {
            root.setOnClickListener {
                replacementProduct?.let {
                    startActivity(ProductActivity.getIntent(it.id, this@ReplacementCountActivity))
                }
            }
        }

        viewModel.replacementState.observe(this) {
            selectedIndex = it
            val data = viewModel.productState.value?.data
            // Count is offered only when the loaded product has child products; otherwise the
            // selection falls back to Product. When the fallback differs from the requested index,
            // updateAddToCart leaves the add-to-cart view as it is.
            val state = if (it == ReplaceState.Count.ordinal && data?.childProducts.isNullOrEmpty()) ReplaceState.Product else ReplaceState.Count
            viewModel.selectReplaceState(state.ordinal)
            updateAddToCart(state.ordinal, selectedIndex, true)
        }

        viewModel.productState.observe(this) {
            with(it) {
                when {
                    data != null -> {
                        // A product without child products starts on Product, otherwise on Count.
                        // selectedIndex is set to the same ordinal so that the following
                        // updateAddToCart call shows the view.
                        val state = if (data.childProducts.isNullOrEmpty()) ReplaceState.Product else ReplaceState.Count
                        selectedIndex = state.ordinal
                        viewModel.selectReplaceState(selectedIndex)
                        binding.viewAddToCart.setProductInfo(data)
                        updateAddToCart(state.ordinal, selectedIndex, true)
                        showState(ScreenState.DATA)
                    }
                    else -> showState(ScreenState.ERROR)
                }
            }
        }

        viewModel.countState.observe(this) {
            // This only takes effect while Count is the selected option, because updateAddToCart
            // ignores any other position.
            val isVisible = it == REPLACEMENT_COUNT
            updateAddToCart(ReplaceState.Count.ordinal, selectedIndex, isVisible)
        }

        viewModel.submitState.observe(this) {
            if (it.data == true) {
                hideKeyboard()
                // Clearing the flag consumes the event, so a later re-delivery of this value to
                // the observer does not open the cart again.
                it.data = false
                viewModel.productState.value?.data?.let { it1 -> startActivity(CartActivity.getIntent(this, it1)) }
            }
        }

        viewModel.loadingState.observe(this) {
            // A false value does not hide progress; only a data or error result replaces it.
            if (it == true) {
                showState(ScreenState.PROGRESS)
            }
        }

        viewModel.errorState.observe(this) {
            if (it == true) {
                showState(ScreenState.ERROR)
            }
        }

        viewModel.minCountState.observe(this) {
            binding.viewReplaceProduct.textViewAmountPrice.text = formatDouble(it.data)
        }

        viewModel.totalPrice.observe(this) {
            binding.viewReplaceProduct.layoutCartSummary.textViewTotal.text = formatPrice(it.data, this)
        }

        viewModel.amount.observe(this) {
            binding.viewReplaceProduct.layoutCartSummary.textViewAmount.text = formatDouble(it.data)
        }

        viewModel.replacementProduct.observe(this) {
            with(binding.viewReplaceProduct) {
                val replacementProduct = it.data
                loadImage(imageViewIcon, replacementProduct.thumbnail)
                textViewTitle.text = replacementProduct.name
                textViewPrice.text =
                    getString(R.string.price_per_one_item, replacementProduct.calculatedPrice, replacementProduct.unitValue)
                textViewDiscount.text =
                    (if (TextUtils.isEmpty(replacementProduct.discountTonsPrice)) replacementProduct.originalTonsPrice else replacementProduct.discountTonsPrice)
                        ?.let { price -> formatPrice(price, this@ReplacementCountActivity) }
            }
        }

        viewModel.completed.observe(this) {
            // Any non-null completion closes the screen with RESULT_OK.
            it.data?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Progress stays up until a product or error arrives. The replacement passed in the intent
        // is drawn at once underneath it.
        showState(ScreenState.PROGRESS)
        replacementProduct?.run {
            with(binding.viewReplaceProduct) {
                loadImage(imageViewIcon, thumbnail)
                textViewTitle.text = name
                textViewPrice.text = getString(R.string.price_per_one_item, calculatedPrice, unitValue)
                textViewDiscount.text =
                    (if (TextUtils.isEmpty(discountTonsPrice)) originalTonsPrice else discountTonsPrice)
                        ?.let { formatPrice(it, this@ReplacementCountActivity) }
            }
            binding.viewAddToCart.setProductInfo(this)
        }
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
    private fun showState(state: ScreenState) {
        with(binding) {
            viewProgress.root.isVisible = state == ScreenState.PROGRESS
            viewData.isVisible = state == ScreenState.DATA
            viewError.root.isVisible = state == ScreenState.ERROR
        }
    }
}
