/*
 * Holds cart and order state for screens that extend it, loading each through launchForResult and
 * publishing results and failures as LiveData. Cart loads come from a refresh use case or the
 * repository cache, and order loads come from an order use case or a request the caller supplies.
 * onRetrieveCart, fetchOrder and handleCartUpdated all feed the same cart value. Cart and
 * single-order retrievals keep their job, so a new call cancels the previous one, while fetchOrder
 * keeps none. Both retrievals post to the same loading flag.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result

abstract class BaseCartOperationsViewModel(
        val cartUpdateUseCase: CartUpdateUseCase,
        val orderRequestUseCase: OrderRequestUseCase,
        val cartRepository: CartRepository
) : BaseViewModel() {

    /**
     * Held only so the next onRetrieveOrder or onRetrieveCart call can cancel a request still
     * running; it is null before the first call.
     */
    private var retrieveOrderJob: Job? = null
    private var retrieveCartJob: Job? = null

    private val _cartAmount = MutableLiveData<Int>()

    val cartAmount: LiveData<Int>
        get() = _cartAmount

    private val _itemCount = MutableLiveData<Int>()

    val itemCount: LiveData<Int>
        get() = _itemCount

    private val _cart = MutableLiveData<Order>()

    val cart: LiveData<Order>
        get() = _cart

    private val _cartError = MutableLiveData<SingleUseValue<Unit>>()

    val cartError: LiveData<SingleUseValue<Unit>>
        get() = _cartError

    private val _orderV2 = MutableLiveData<OrderV2>()

    val orderV2: LiveData<OrderV2>
        get() = _orderV2

    private val _orderError = MutableLiveData<SingleUseValue<Unit>>()

    val orderError: LiveData<SingleUseValue<Unit>>
        get() = _orderError

    private val _cartUpdated = MutableLiveData<SingleUseValue<Unit>>()

    val cartUpdated: LiveData<SingleUseValue<Unit>>
        get() = _cartUpdated

    private val _cartFailure = MutableLiveData<SingleUseValue<Unit>>()

    val cartFailure: LiveData<SingleUseValue<Unit>>
        get() = _cartFailure

    protected val _counter = MutableLiveData<Int>()

    val counter: LiveData<Int>
        get() = _counter

    protected val _retryCount = MutableLiveData<Int>()

    val retryCount: LiveData<Int>
        get() = _retryCount

    /**
     * Carries the failure together with the index passed to fetchOrder, so observers can tell
     * which request failed.
     */
    protected val _orderFailure = MutableLiveData<Pair<Throwable, Int>>()

    val orderFailure: LiveData<Pair<Throwable, Int>>
        get() = _orderFailure

    protected val _loading = MutableLiveData<Boolean>()

    override val loading: LiveData<Boolean>
        get() = _loading

    /** The position the user picked in a list of the screen ([IndexedAction] sets it). */
    val selectedIndex = MutableLiveData<Int>()

    /** Operations of the screen by the position they are for ([removeOperationAction] takes one out). */
    val operations = mutableMapOf<Int, Any>()

    /**
     * With refresh true the cart is fetched through the use case; otherwise the cached copy is
     * read. Errors post a one-shot cartError, and the two trailing lambdas post loading true and
     * false.
     */
    open fun onRetrieveCart(refresh: Boolean = false) {
        retrieveCartJob?.cancel()
        retrieveCartJob =
                launchForResult(
                        {
                            if (refresh) {
                                cartUpdateUseCase.execute(Unit)
                            } else {
                                cartRepository.getCartFromCache()
                            }
                        },
                        this::handleCartUpdated,
                        { _cartError.postValue(SingleUseValue(Unit)) },
                        { _loading.postValue(true) },
                        { _loading.postValue(false) }
                )
    }

    /**
     * Runs the given request without storing or cancelling its job, so several indexes can be in
     * flight at once. For index 3, 3 is posted to retryCount at start and to counter at end, and a
     * non-null error posts (error, 3) to orderFailure.
     */
    fun fetchOrder(index: Int, orderRequest: suspend () -> Result<Order>) {
        launchForResult(
                block = { orderRequest() },
                onSuccess = _cart::postValue,
                onError = { throwable -> throwable?.let { _orderFailure.postValue(Pair(it, index)) } },
                onEnd = { _counter.postValue(index) },
                onStart = { _retryCount.postValue(index) }
        )
    }

    /**
     * For example, mask 1 with refresh true still calls onRetrieveCart(false), while mask 0 passes
     * refresh through unchanged.
     */
    companion object {
        /**
         * [onRetrieveCart] as Java callers spell it (o.ClickHandler), with Kotlin's default-argument mask:
         * bit 0 set takes refresh's default (false); marker is not read.
         */
        @JvmStatic
        fun `refreshCart$default`(viewModel: BaseCartOperationsViewModel, refresh: Boolean, mask: Int, marker: Any?) =
            viewModel.onRetrieveCart(if (mask and 1 != 0) false else refresh)
    }

    fun handleCartUpdated(cart: Order) {
        _cart.postValue(cart)
    }

    fun onRetrieveOrder(id: Int) {
        retrieveOrderJob?.cancel()
        retrieveOrderJob =
                launchForResult(
                        { orderRequestUseCase(id) },
                        _orderV2::postValue,
                        { _orderError.postValue(SingleUseValue(Unit)) },
                        { _loading.postValue(true) },
                        { _loading.postValue(false) }
                )
    }
}
