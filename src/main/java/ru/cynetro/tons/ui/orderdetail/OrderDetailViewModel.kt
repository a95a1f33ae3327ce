package ru.cynetro.tons.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseCartOperationsViewModel
import app.core.CartsRepositoryHolder
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.GsonBuilderHelper
import app.core.OrderDetailDependencies
import app.core.OrderRequestUseCase
import app.core.OrdersDependencies
import app.core.OrdersRepositoryHolder
import app.core.PreferenceHelper
import app.core.ProgressTask
import app.core.ReorderRepository
import app.core.errorJson
import app.core.hideLoading
import app.core.launch
import app.core.postEvent
import app.core.publish
import com.google.gson.JsonParseException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cynetro.tons.data.model.HttpErrorItemsParent
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.ApiException
import ru.cynetro.tons.data.model.base.Result
import java.io.IOException

/**
 * An HTTP 400 from reorder is read as a list of unavailable items instead of a generic failure.
 */
private const val ITEMS_REMOVED_STATE_CODE = 400

class OrderDetailViewModel(
    orderRequestUseCase: OrderRequestUseCase,
    private val ordersRepositoryHolder: OrdersRepositoryHolder,
    private val orderDetailDependencies: OrderDetailDependencies,
    private val ordersDependencies: OrdersDependencies,
    private val reorderRepository: ReorderRepository,
    private val preferenceHelper: PreferenceHelper,
    cartUpdateUseCase: CartUpdateUseCase,
    cartsRepositoryHolder: CartsRepositoryHolder
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    private val _storeChanged = MutableLiveData<Event<Boolean>>()
    val storeChanged: LiveData<Event<Boolean>> = _storeChanged

    private val _unavailableProducts = MutableLiveData<Event<List<OrderProduct>>>()
    val unavailableProducts: LiveData<Event<List<OrderProduct>>> = _unavailableProducts

    fun <T> withOrderProgress(
        block: suspend () -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): ProgressTask {
        // Both loading indicators are hidden in the finally steps, so they clear on success and on
        // error alike.
        return withProgress(
            block = { block() },
            onSuccess = onSuccess,
            onError = onError,
            onFinally = { this.loadingState.hideLoading() },
            onFinallyLoadingItems = { this.loadingItems.hideLoading() }
        )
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
                launch(this@OrderDetailViewModel, {
                    withContext(reorderRepository.dispatcher) {
                        reorderRepository.reorder(order.storeId to products)
                    }
                }, {
                    val currentStoreId = preferenceHelper.getStoreId()
                    // Computed before the cached store is replaced below, so it compares against
                    // the store that was current before the reorder.
                    val storeChanged = order.storeId == null || currentStoreId != order.storeId

                    // Make the order's store the current one, dropping data cached for the previous store
                    val newStoreId = order.storeId!!
                    // The cached store info is kept when the store id is unchanged.
                    if (preferenceHelper.cachedStoreId != newStoreId) {
                        preferenceHelper.cachedStoreInfo = null
                        preferenceHelper.cachedStoreId = newStoreId
                        preferenceHelper.preferences.edit().putInt("store_id", newStoreId).apply()
                    }

                    val store = order.store
                    store?.let {
                        preferenceHelper.setStore(it)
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
                                    // The raw error body can be read only once, so an ApiException
                                    // supplies its already captured JSON instead.
                                    val json: String? =
                                        if (error is ApiException) error.errorJson else error.response()?.errorBody()
                                            ?.string()

                                    val gson = GsonBuilderHelper().build()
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
                                    // This is measured against all order items. With 3 items and 3
                                    // unavailable, or none listed, one message is shown. With 1 of
                                    // 3 unavailable, the list is posted instead.
                                    if ((items.size - unavailablePoducts.size <= 0) || unavailablePoducts.isNullOrEmpty()) {
                                        // The first productInfo entry is preferred over the parsed
                                        // HTTP error.
                                        errorMessage.postEvent(
                                            httpError?.error?.productInfo?.get(
                                                0
                                            ) ?: ApiErrorParser.parse(error)
                                        )
                                    } else {
                                        _unavailableProducts.publish(unavailablePoducts)
                                    }
                                } else {
                                    errorMessage.postEvent(ApiErrorParser.parse(error))
                                }
                            }
                            else -> errorMessage.postEvent(ApiErrorParser.parse(error))
                        }
                    }
                })
            }
        }
    }
}
