package ru.cynetro.tons.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseCartOperationsViewModel
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.OrderDetailDependencies
import app.core.OrderRequestUseCase
import app.core.OrdersDependencies
import app.core.OrdersRepositoryHolder
import app.core.ReorderRepository
import app.core.SingleUseValue
import app.core.StoreInfo
import app.core.postEvent
import app.core.publish
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cynetro.tons.data.model.HttpErrorItemsParent
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import java.io.IOException

/**
 * An HTTP 400 from reorder is read as a list of unavailable items instead of a generic failure.
 */
private const val ITEMS_REMOVED_STATE_CODE = 400

class OrderDetailViewModel(
    orderRequestUseCase: OrderRequestUseCase,
    val ordersRepositoryHolder: OrdersRepositoryHolder,
    val orderDetailDependencies: OrderDetailDependencies,
    val ordersDependencies: OrdersDependencies,
    private val reorderRepository: ReorderRepository,
    private val preferenceHelper: StoreInfo,
    cartUpdateUseCase: CartUpdateUseCase,
    cartsRepositoryHolder: CartRepository
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    private val _storeChanged = MutableLiveData<Event<Boolean>>()
    val storeChanged: LiveData<Event<Boolean>> = _storeChanged

    private val _unavailableProducts = MutableLiveData<Event<List<OrderProduct>>>()
    val unavailableProducts: LiveData<Event<List<OrderProduct>>> = _unavailableProducts

    private val _statusLiveData = MutableLiveData<Event<Unit>>()
    /** Fires when an order request starts; the screen disables its order actions meanwhile. */
    val statusLiveData: LiveData<Event<Unit>> = _statusLiveData

    private val _messageLiveData = MutableLiveData<SingleUseValue<Unit>>()
    /** Fires when an order request has ended; the screen enables its order actions again. */
    val messageLiveData: LiveData<SingleUseValue<Unit>> = _messageLiveData

    fun <T> withOrderProgress(
        block: suspend () -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Job {
        // The loading indicator is cleared once the request has returned, on success and on
        // error alike.
        return launchForResult(
            block = { block() },
            onSuccess = onSuccess,
            onError = { it?.let(onError) },
            onEnd = { _loading.postValue(false) }
        )
    }

    /**
     * Runs one order request (assign address, update, cancel) with the loading indicator on; the
     * order actions are disabled until it returns.
     */
    /** Fires when an order request failed and the screen shows its error view. */
    val errors = MutableLiveData<Event<Unit>>()

    /** The order [orderId] was picked again: it is loaded afresh from the server. */
    fun onItemClick(orderId: Int) = onRetrieveOrder(orderId)

    /** Loads the order again once a request on it is done (RefreshOrderAction). */
    fun refreshOrder(orderId: Int) = onRetrieveOrder(orderId)

    fun <T> launchRequest(
        block: suspend () -> Result<T>,
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Job {
        _loading.postValue(true)
        _statusLiveData.postEvent()
        return withOrderProgress(block, {
            postEvent(_messageLiveData)
            onSuccess(it)
        }, {
            postEvent(_messageLiveData)
            onError(it)
        })
    }

    /**
     * A null order, or an order without items, does nothing and posts no event.
     */
    fun handleReorder(order: OrderV2?, notExistProducts: List<OrderProduct>) {
        order?.items?.let { items ->
            val products = mutableListOf<OrderProduct>()

            for (item in items) {
                // The grocer item takes precedence over the customer item; items with neither are
                // skipped.
                val orderProduct = item.grocerItem ?: item.customerItem
                orderProduct?.let {
                    if (notExistProducts.isNullOrEmpty() || !notExistProducts.contains(it)) {
                        products.add(it)
                    }
                }
            }

            // With no products left or no store id, nothing is requested.
            if (products.isNotEmpty() && order.storeId != null) {
                launch({
                    withContext(reorderRepository.dispatcher) {
                        reorderRepository.reorder(order.storeId to products)
                    }
                }, {
                    val currentStoreId = preferenceHelper.loadStoreId()
                    // Computed before the cached store is replaced below, so it compares against
                    // the store that was current before the reorder.
                    val storeChanged = order.storeId == null || currentStoreId != order.storeId

                    // Make the order's store the current one, dropping data cached for the previous store
                    val newStoreId = order.storeId!!
                    // The cached store info is kept when the store id is unchanged.
                    if (preferenceHelper.storeId != newStoreId) {
                        preferenceHelper.storeName = null
                        preferenceHelper.storeId = newStoreId
                        preferenceHelper.prefs.edit().putInt("store_id", newStoreId).apply()
                    }

                    val store = order.store
                    store?.let {
                        preferenceHelper.saveStoreName(it)
                    }
                    // Posted on every success; the value tells observers whether the current store
                    // switched.
                    _storeChanged.publish(storeChanged)
                }, { error ->
                    if (error != null) {
                        when (error) {
                            is HttpException -> {
                                if (error.code() == ITEMS_REMOVED_STATE_CODE) {
                                    var httpError: HttpErrorItemsParent? = null
                                    // The raw error body can be read only once.
                                    val json: String? = error.response()?.errorBody()?.string()

                                    val gson = GsonBuilder().create()
                                    // A parse failure leaves httpError null, which falls through
                                    // to the generic error message.
                                    try {
                                        httpError =
                                            gson.fromJson(json, HttpErrorItemsParent::class.java)
                                    } catch (e: JsonParseException) {
                                    } catch (e: IOException) {
                                    }
                                    // Error item keys are indices into the requested product list
                                    val unavailablePoducts = mutableListOf<OrderProduct>()
                                    httpError?.error?.items?.forEach { (t, u) ->
                                        u.productInfo
                                        unavailablePoducts.add(products[t.toInt()])
                                    }
                                    // This is measured against the requested products. With 3 items and 3
                                    // unavailable, or none listed, one message is shown. With 1 of
                                    // 3 unavailable, the list is posted instead.
                                    if ((products.size - unavailablePoducts.size <= 0) || unavailablePoducts.isNullOrEmpty()) {
                                        // The first productInfo entry is preferred over the parsed
                                        // HTTP error.
                                        postMessage(
                                            httpError?.error?.productInfo?.get(
                                                0
                                            ) ?: ApiErrorParser.errorMessage(error)
                                        )
                                    } else {
                                        _unavailableProducts.publish(unavailablePoducts)
                                    }
                                } else {
                                    postMessage(ApiErrorParser.errorMessage(error))
                                }
                            }
                            else -> postMessage(ApiErrorParser.errorMessage(error))
                        }
                    }
                })
            }
        }
    }
}
