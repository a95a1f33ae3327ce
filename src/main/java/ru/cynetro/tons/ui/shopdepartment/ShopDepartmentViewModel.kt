/*
 * Loads the products of one store department, or of the store's promotions departments, and
 * reports the result through LiveData that the page observes. loadDepartmentData runs one load at
 * a time on the matching dispatcher, with the inherited loading flag raised while it runs. A
 * result becomes either an empty-department event or the department data, and a failure becomes an
 * error event. loadDepartment emits a refresh event before it loads.
 */
package ru.cynetro.tons.ui.shopdepartment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AnalyticsTracker
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartUtils
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.ProductGrouper
import app.core.ShopDepartmentCoroutine
import app.core.ShopDepartmentKey
import app.core.ProductToUpdate
import app.core.StoreDependencies
import app.core.StoreFrontDependencies
import app.core.emit
import app.core.getPromotionsDepartmentsV3
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.toProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ShopDepartmentViewModel(
    private val storeDependencies: StoreDependencies,
    private val storeFrontDependencies: StoreFrontDependencies,
    cartsRepositoryHolder: CartRepository,
    orderRequestUseCase: OrderRequestUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    cartUpdateUseCase2: CartUpdateUseCase2,
    ordersApi: OrdersApi,
    cartUpdateUseCase: CartUpdateUseCase
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    ordersApi,
    orderRequestUseCase,
    cartsRepositoryHolder
) {

    /**
     * The load in progress; while it is active, further loadDepartmentData calls return without
     * loading, so their ids are dropped rather than queued.
     */
    private var loadJob: Job? = null

    /** The panel the page shows. */
    enum class ViewState { Loading, Content, Error, Empty }

    /**
     * Fires when a successful load has no products in any of its categories.
     */
    private val _emptyDepartmentEvent = MutableLiveData<Event<Unit>>()
    val emptyDepartmentEventLive: LiveData<Event<Unit>> = _emptyDepartmentEvent

    private val _errorEvent = MutableLiveData<Event<Unit>>()
    val errorEventLive: LiveData<Event<Unit>> = _errorEvent

    /**
     * Holds the last department that had at least one product; an empty or failed load leaves the
     * previous value in place.
     */
    private val _departmentData = MutableLiveData<MainCategoryWithProducts>()
    val departmentDataLive: LiveData<MainCategoryWithProducts> = _departmentData

    fun loadDepartmentData(departmentId: Int, storeId: Int, isPromotions: Boolean) {
        if (loadJob?.isActive == true) return
        loadJob = launchForResult(
            block = {
                if (isPromotions) {
                    // Promotions ignore departmentId and load by store only, on the store front's
                    // dispatcher.
                    withContext(storeFrontDependencies.dispatcher) {
                        storeFrontDependencies.getPromotionsDepartmentsV3(storeId)
                    }
                } else {
                    withContext(storeDependencies.dispatcher) {
                        // A regular department is keyed by both storeId and departmentId.
                        ShopDepartmentCoroutine(ShopDepartmentKey(storeId, departmentId), storeDependencies)
                    }
                }
            },
            onSuccess = {
                val isEmpty = it.data.all { it.data.isEmpty() }
                if (isEmpty) {
                    // all is true for an empty list too, so a result with no categories, or with
                    // two categories of 0 and 0 products, lands here; one category with 3 products
                    // goes on to tracking.
                    _emptyDepartmentEvent.emit()
                } else {
                    // Products are flattened across categories, so categories of 2 and 3 products
                    // are tracked as one list of 5.
                    AnalyticsTracker.trackProductListViewed(
                        products = it.data.flatMap { categoryWithProducts -> categoryWithProducts.data },
                        storeId = storeId
                    )
                    _departmentData.value = it
                }
            },
            onError = {
                _errorEvent.emit()
            },
            // The page shows its loading panel while this load runs.
            onStart = { _loading.value = true },
            onEnd = { _loading.value = false }
        )
    }

    // The department screen's names for the same loads.

    fun loadDepartment(departmentId: Int, storeId: Int, isPromotions: Boolean) {
        // The refresh event goes out even when an active load makes the call below return early.
        _refresh.emit()
        loadDepartmentData(departmentId, storeId, isPromotions)
    }

    val cartLiveData: LiveData<Order>
        get() = cart

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    val errorLiveData: LiveData<Event<Unit>>
        get() = errorEventLive

    private val _refresh = MutableLiveData<Event<Unit>>()

    /** The page is loaded (again) from the top. */
    val refreshLiveData: LiveData<Event<Unit>>
        get() = _refresh

    /** A product whose favourite changed; the toggle changes the product in place. */
    val favoriteLiveData: LiveData<ProductToUpdate> = MutableLiveData()
}
