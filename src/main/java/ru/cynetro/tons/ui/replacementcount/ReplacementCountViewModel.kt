package ru.cynetro.tons.ui.replacementcount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartDependencies
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.OrderRequestUseCase
import app.core.Pair2
import app.core.SingleUseValue
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result

/**
 * The activity exposes this instance as its cartViewModel. The extra streams below carry the
 * replacement screen's totals, amount and product.
 */
class ReplacementCountViewModel(
        cartUpdateUseCase: CartUpdateUseCase,
        orderRequestUseCase: OrderRequestUseCase,
        val cartDependencies: CartDependencies,
        cartRepository: CartRepository
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartRepository) {

    /**
     * Each value is wrapped in Event; the activity reads only its data field.
     */
    private val mutableTotalPrice = MutableLiveData<Event<Double>>()
    val totalPrice: LiveData<Event<Double>> = mutableTotalPrice

    private val mutableAmount = MutableLiveData<Event<Double>>()
    val amount: LiveData<Event<Double>> = mutableAmount

    private val mutableReplacementProduct = MutableLiveData<Event<Product>>()
    val replacementProduct: LiveData<Event<Product>> = mutableReplacementProduct

    private val mutableCompleted = MutableLiveData<Event<Unit>>()
    val completed: LiveData<Event<Unit>> = mutableCompleted

    /** The product of the cart line item being replaced, or an error when it is not in the cart. */
    private val mutableProductState = MutableLiveData<Result<Product>>()
    val productState: LiveData<Result<Product>> = mutableProductState

    /** The option the line item already holds: a chosen count, or the product alone. */
    private val mutableReplacementState = MutableLiveData<Int>()
    val replacementState: LiveData<Int> = mutableReplacementState

    /** The selected ReplaceState ordinal. */
    private val mutableCountState = MutableLiveData<Int>()
    val countState: LiveData<Int> = mutableCountState

    private val mutableSubmitState = MutableLiveData<Event<Boolean>>()
    val submitState: LiveData<Event<Boolean>> = mutableSubmitState

    private val mutableErrorState = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = mutableErrorState

    /** The least count of the product that can be ordered. */
    private val mutableMinCountState = MutableLiveData<Event<Double>>()
    val minCountState: LiveData<Event<Double>> = mutableMinCountState

    // The streams the screen's cart observers fill (app.core.ReplacementObserver on the cart,
    // ReplacementCountObserver on an order) and the count screen's observers read.
    /** The count the line already holds of the picked replacement. */
    val linematchederrnumb = MutableLiveData<Double>()
    val replacementQuantity: MutableLiveData<Double> get() = linematchederrnumb

    /** Emptied on every read of the line. */
    val clearErrorlinematchedmessage = MutableLiveData<String?>()
    val orderLoaded: MutableLiveData<String?> get() = clearErrorlinematchedmessage

    /** The id of the line item whose replacement is set. */
    val channelseconds = MutableLiveData<Event<Int>>()
    val customerItemId: MutableLiveData<Event<Int>> get() = channelseconds

    /** The product on the line, the one being replaced. */
    val lineItemProduct = MutableLiveData<Event<Product>>()
    val originalProduct: MutableLiveData<Event<Product>> get() = lineItemProduct

    /** The option index as an event (ReplacementCountObserver7). */
    val selectedState = MutableLiveData<Event<Int>>()

    /** A failed replace call with the key it was sent under (ReplacementCountObserver3). */
    val replaceFailure = MutableLiveData<Pair2<Throwable, Number>>()

    /** Fires once the replacement is saved: the screen closes (ReplacementCountObserver5). */
    val closed = MutableLiveData<SingleUseValue<Unit>>()

    /** Id of the cart line item whose replacement is set; null until the cart is loaded. */
    val lineItemId: Int? get() = channelseconds.value?.peekContent()

    /** Finds in the cart the line item of productId and posts its product. */
    fun getProduct(productId: Int) {
        mutableErrorState.value = false
        launchForResult({ cartRepository.getCartFromCache() }, { cart ->
            // The line's id and product reach the screen through its cart observer.
            handleCartUpdated(cart)
            val item = findItem(cart) { it.product?.id == productId }
            val product = item?.product
            if (product == null) {
                mutableProductState.postValue(Result.Error(throwable = NoSuchElementException("product $productId is not in the cart")))
            } else {
                mutableProductState.postValue(Result.Success(product))
                mutableMinCountState.postValue(Event(product.quantityAttrs?.min ?: 1.0))
                val state = if (item?.replacement?.quantity.isNullOrEmpty()) ReplaceState.Product else ReplaceState.Count
                mutableReplacementState.postValue(state.ordinal)
                selectedState.postValue(Event(state.ordinal))
            }
        }, {
            mutableProductState.postValue(Result.Error(throwable = it ?: IllegalStateException()))
        }, { _loading.postValue(true) }, { _loading.postValue(false) })
    }

    fun selectReplaceState(index: Int) {
        mutableCountState.value = index
    }

    /**
     * Sends a replacement ([block], a ReplacementSubmitCoroutine); [key] goes with a failure so
     * the screen shows only its own.
     */
    fun submitReplacement(key: Int, block: suspend () -> Result<Order>) {
        launchForResult({ block() }, { cart ->
            handleCartUpdated(cart)
            val itemId = lineItemId
            findItem(cart) { it.id == itemId }?.replacement?.product?.let { mutableReplacementProduct.postValue(Event(it)) }
            mutableSubmitState.postValue(Event(true))
            closed.postValue(SingleUseValue(Unit))
        }, {
            it?.let { error -> replaceFailure.postValue(Pair2(error, key)) }
            mutableErrorState.postValue(true)
        }, { _loading.postValue(true) }, { _loading.postValue(false) })
    }

    private fun findItem(cart: Order, match: (LineItem) -> Boolean): LineItem? =
            cart.customerLineItems?.data?.lastOrNull(match)
}
