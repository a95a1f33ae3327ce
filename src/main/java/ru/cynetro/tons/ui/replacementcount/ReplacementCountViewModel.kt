package ru.cynetro.tons.ui.replacementcount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartDependencies
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.OrderRequestUseCase
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest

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

    /** Id of the cart line item whose replacement is set; null until the cart is loaded. */
    private var lineItemId: Int? = null

    /** Finds in the cart the line item of productId and posts its product. */
    fun getProduct(productId: Int) {
        mutableErrorState.value = false
        launchForResult({ cartRepository.getCartFromCache() }, { cart ->
            val item = findItem(cart) { it.product?.id == productId }
            val product = item?.product
            lineItemId = item?.id
            if (product == null) {
                mutableProductState.postValue(Result.Error(throwable = NoSuchElementException("product $productId is not in the cart")))
            } else {
                mutableProductState.postValue(Result.Success(product))
                mutableMinCountState.postValue(Event(product.quantityAttrs?.min ?: 1.0))
                val state = if (item?.replacement?.quantity.isNullOrEmpty()) ReplaceState.Product else ReplaceState.Count
                mutableReplacementState.postValue(state.ordinal)
            }
        }, {
            mutableProductState.postValue(Result.Error(throwable = it ?: IllegalStateException()))
        }, { _loading.postValue(true) }, { _loading.postValue(false) })
    }

    fun selectReplaceState(index: Int) {
        mutableCountState.value = index
    }

    /** Shows the amount of the replacement and its price for that amount. */
    fun changeAmount(product: Product?, amount: BigDecimal) {
        mutableAmount.value = Event(amount.toDouble())
        mutableTotalPrice.value = Event((product?.calculatedPrice ?: BigDecimal.ZERO).multiply(amount).toDouble())
    }

    /** Sets each product and amount as the replacement of the line item; the cart then opens. */
    fun updateCart(params: List<AddToCartParam>) {
        val itemId = lineItemId ?: return
        val repository = cartDependencies.cartsRepository
        for (param in params) {
            val request = SetItemReplacementRequest(itemId, param.productId.toIntOrNull(), param.amount,
                    SetItemReplacementRequest.REPLACE_STATUS)
            launchForResult({
                withContext(cartDependencies.preferences ?: cartRepository.dispatcher) { repository.setItemReplacement(request) }
            }, { cart ->
                handleCartUpdated(cart)
                findItem(cart) { it.id == itemId }?.replacement?.product?.let { mutableReplacementProduct.postValue(Event(it)) }
                mutableSubmitState.postValue(Event(true))
                mutableCompleted.postValue(Event(Unit))
            }, {
                handleError(it)
                mutableErrorState.postValue(true)
            }, { _loading.postValue(true) }, { _loading.postValue(false) })
        }
    }

    private fun findItem(cart: Order, match: (LineItem) -> Boolean): LineItem? =
            cart.customerLineItems?.data?.lastOrNull(match)
}
