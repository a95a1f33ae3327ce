/*
 * Shows one product's details, with two horizontal lists of related and also-bought products and
 * controls for its cart amount and shopper note. onCreate reads the product id from the intent,
 * wires the lists and buttons, then registers observers on ProductViewModel before starting the
 * load, so that the load's results are handled by those observers. Cart and order callbacks pick
 * out the line for this product, then set the amount view and the note area from its quantity and
 * note. Product changes from any screen reach both lists, and they reach the header too when they
 * concern this product.
 */
package ru.cynetro.tons.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.tons.consumer.databinding.ActivityProductDetailsBinding

import app.core.ActivityResultRouter
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.AlsoBoughtObserver
import app.core.BaseCartViewModel
import app.core.BaseProductDetailsActivity
import app.core.ChangeCartAmountReference
import app.core.FavoriteToggleFunction2
import app.core.NutritionFactsObserver
import app.core.ProductCartAmountAdapter
import app.core.ProductDetailsMessageObserver
import app.core.ProductDetailsObserver
import app.core.ProductDetailsObserver2
import app.core.ProductDetailsObserver3
import app.core.ProductDetailsObserver4
import app.core.ProductListAdapter
import app.core.ProductLoadingObserver
import app.core.ProductLocationFunction
import app.core.ProductSelectedAction
import app.core.ProductSelectedHandler
import app.core.ProductToUpdate
import app.core.ProductViewModelObserver
import app.core.RelatedProductsObserver
import app.core.ToggleFavoriteFunction
import app.core.CartUtils
import app.core.hide
import app.core.postEvent
import app.core.show
import app.core.setCartCounter

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.addnote.AddNoteActivity
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.shop.ShopActivity

class ProductDetailsActivity : BaseProductDetailsActivity() {

    /**
     * Stays -1 when the intent has no product extra, and -1 is then passed to the load as it
     * stands.
     */
    @JvmField
    var productId: Int = -1

    /**
     * Read by the note button for the amount extra; while it is null, that extra is null.
     */
    var product: Product? = null

    var relatedAdapter: ProductListAdapter? = null
    var alsoBoughtAdapter: ProductListAdapter? = null

    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes while
     * the activity object does not.
     */
    val viewModel: ProductViewModel by viewModels()

    /**
     * NONE is used because the binding is reached only from the main thread; the first access, in
     * setContentView, inflates the layout.
     */
    val binding: ActivityProductDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The base class's cart handling works on this same ProductViewModel instance.
     */
    override val cartViewModel: BaseCartViewModel
        get() = viewModel

    public override fun viewModel(): ProductViewModel = viewModel

    companion object {

        /**
         * Building the intent also tracks "Product Clicked", so the event is recorded even if the
         * caller never starts the intent. Store and order ids may be null and are put in as they
         * are.
         */
        fun createIntent(
            context: Context,
            product: Product,
            storeId: Int? = null,
            orderId: Int? = null
        ): Intent {
            // When no analytics instance is set, tracking is skipped. The event holds the
            // product's properties plus the store's properties for storeId.
            AnalyticsTracker.analytics?.track(
                "Product Clicked",
                AnalyticsEvent().apply {
                    putAll(AnalyticsTracker.productItem(product, null))
                    AnalyticsTracker.addStoreProperties(this, storeId)
                },
                null
            )
            return Intent(context, ProductDetailsActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
        }

        /**
         * Opens another product in the same store and order as this screen; a product without an
         * id opens nothing.
         */
        fun openProduct(activity: ProductDetailsActivity, product: Product) {
            product.id?.let {
                activity.startActivity(
                    createIntent(
                        context = activity,
                        product = product,
                        storeId = activity.storeId,
                        orderId = activity.orderId
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        productId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", -1)
        // A fresh router is made on each create, including after recreation.
        activityResultRouter = ActivityResultRouter()
        // The also-bought and related lists use different selection, favourite and amount callback
        // classes, and neither shows a "view more" item.
        alsoBoughtAdapter = ProductListAdapter(
            ProductSelectedAction(this),
            FavoriteToggleFunction2(this),
            onCartAmountChange = ChangeCartAmountReference(this),
            showViewMore = false
        )
        binding.rvAlsoBoughtProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAlsoBoughtProducts.adapter = alsoBoughtAdapter
        relatedAdapter = ProductListAdapter(
            ProductSelectedHandler(this),
            ToggleFavoriteFunction(this),
            onCartAmountChange = ProductCartAmountAdapter(this),
            showViewMore = false
        )
        binding.rvRelatedProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRelatedProducts.adapter = relatedAdapter

        // Add-to-cart clicks from the amount view go to this activity through
        // ProductLocationFunction.
        binding.viewAddToCart.onAddToCartClickListener = ProductLocationFunction(this)
        binding.viewError.button.setOnClickListener { onRetry() }
        binding.buttonGoHome.setOnClickListener {
            // With CLEAR_TOP, an existing ShopActivity in the task is brought back and the
            // activities above it are finished.
            startActivity(Intent(this, ShopActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        binding.flAddNoteRoot.setOnClickListener {
            // toPlainString keeps the amount out of exponent form, so an amount of 1E+1 is sent as
            // "10".
            startActivity(
                Intent(this, AddNoteActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", productId)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", product?.cartamount?.toPlainString())
            )
        }
        binding.expandButton.setOnClickListener {
            with(binding.viewProductDetailExpandable.viewBinding) {
                // Expands or collapses the details block, passing its root layout and arrow to
                // toggle.
                binding.viewProductDetailExpandable.toggle(llRootLayout, ivProductDetailsArrow)
            }
        }
        // The cart opens over this screen, so Back returns to the product.
        binding.cartIcon.root.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        super.setupBaseViews()
        // fetchEvent has two observers, this activity's and the view model's own, and each value
        // reaches both.
        viewModel.fetchEvent.observe(this, ProductDetailsObserver3(this))
        viewModel.errorEvent.observe(this, ProductDetailsObserver4(this))
        viewModel.errorMessage.observe(this, ProductDetailsMessageObserver(this))
        viewModel.loadEvent.observe(this, ProductDetailsObserver(this))
        viewModel.product.observe(this, ProductDetailsObserver2(this))
        viewModel.nutrition.observe(this, NutritionFactsObserver(this))
        viewModel.related.observe(this, RelatedProductsObserver(this))
        viewModel.products.observe(this, AlsoBoughtObserver(this))
        viewModel.fetchEvent.observe(
            this,
            ProductViewModelObserver(viewModel)
        )
        // A sign-in loads the shown product again (onSignedIn).
        viewModel.loadingEvent.observe(this, ProductLoadingObserver(viewModel))
        // Starts the load only after every observer is registered. It uses the extra's id, or -1
        // when that extra is absent.
        viewModel.loadProductDetails(productId, storeId)
    }

    /**
     * Takes the first order item whose product id equals productId; items with a null id never
     * match. Quantity 2 gives 2.0, and a missing item gives 0.0 with an empty note.
     */
    override fun onOrderLoaded(order: OrderV2) {
        val orderItem: OrderItem? = order.items?.firstOrNull { item ->
            val productId = item.customerItem?.product?.id
            productId?.let { it == this.productId } ?: false
        }
        val quantity = orderItem?.customerItem?.quantity
        val itemCount: Double
        if (quantity != null) {
            itemCount = quantity.toDouble()
        } else {
            itemCount = 0.0
        }
        var itemNote: String = ""
        if (orderItem != null && orderItem.customerItem != null) {
            itemNote = orderItem.customerItem?.customerNotes ?: ""
        }
        bindNote(itemCount, itemNote)
        // The amount view is updated later through postAction, not during this callback.
        postAction { binding.viewAddToCart.updateAmount(itemCount) }
    }

    /**
     * Keeps the cart order and sets the cart badge, then finds this product's line by the same id
     * match as onOrderLoaded.
     */
    override fun onCartLoaded(order: Order) {
        this.order = order
        val cartCount = CartUtils.cartCount(order)
        binding.cartIcon.setCartCounter(cartCount)
        val itemNote: String
        val itemCount: Double

        val lineItem = order.customerLineItems?.data?.firstOrNull {
            val lineProductId = it.product?.id
            lineProductId?.let { productIds ->
                productIds == productId
            } ?: false
        }
        val quantity = lineItem?.quantity
        if (quantity != null) {
            itemCount = quantity.toDouble()
        } else {
            itemCount = 0.0
        }
        itemNote = lineItem?.customerNotes ?: ""
        bindNote(itemCount, itemNote)
        postAction { binding.viewAddToCart.updateAmount(itemCount) }
    }

    /**
     * Both lists get every update. The header favourite changes only when the ids match and
     * isFavorite is not null.
     */
    override fun onProductUpdated(product: ProductToUpdate) {
        relatedAdapter?.updateProduct(product)
        alsoBoughtAdapter?.updateProduct(product)
        if (productId == product.productId) {
            product.isFavorite?.let { binding.viewProductDetailHeader.setIsFavorite(it) }
        }
    }

    /**
     * A quantity of exactly 0.0 hides the whole note area. Any other quantity shows either the
     * saved note or the add prompt; for example, 1.5 with an empty note shows the add prompt.
     */
    fun bindNote(quantity: Double, note: String) {
        if (quantity == 0.0) {
            binding.flAddNoteRoot.hide()
        } else {
            binding.flAddNoteRoot.show()
            if (note.isNotEmpty()) {
                binding.clEditNoteForShopper.show()
                binding.tvNoteFroShopper.text = note
                binding.llAddNoteForShopper.hide()
            } else {
                binding.clEditNoteForShopper.hide()
                binding.llAddNoteForShopper.show()
            }
        }
    }

    // state: 1 - loading, 2 - data, 3 - error
    fun showState(state: Int) {
        // Only 1, 2 and 3 make a view visible; any other value hides all three.
        binding.viewProgress.root.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.viewData.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.viewError.root.visibility = if (state == 3) View.VISIBLE else View.GONE
    }

    /**
     * Every error gives the same error view; the throwable is not shown.
     */
    override fun onError(error: Throwable) {
        showState(3)
    }

    /** Signing in changes favourites and the cart, so the product is loaded again (ProductLoadingObserver). */
    override fun onSignedIn() {
        viewModel.loadingEvent.postEvent()
    }

    /**
     * Repeats the load from onCreate with the same product and store.
     */
    override fun onRetry() {
        viewModel.loadProductDetails(productId, storeId)
    }
}
