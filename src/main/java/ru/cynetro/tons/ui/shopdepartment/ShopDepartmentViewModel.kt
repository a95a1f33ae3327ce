package ru.cynetro.tons.ui.shopdepartment

import androidx.lifecycle.LiveData
import app.core.AnalyticsHolder
import app.core.CartAddUseCase
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.GifDrawableEncoder
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.PromotionsDepartmentsContinuation
import app.core.ShopDepartmentCoroutine
import app.core.ShopDepartmentKey
import app.core.StoreDependencies
import app.core.StoreFrontDependencies
import app.core.ValueLiveData
import app.core.launch
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ShopDepartmentViewModel(
    private val storeDependencies: StoreDependencies,
    private val storeFrontDependencies: StoreFrontDependencies,
    cartsRepositoryHolder: CartsRepositoryHolder,
    orderRequestUseCase: OrderRequestUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    cartUpdateUseCase2: CartUpdateUseCase2,
    cartAddUseCase: CartAddUseCase,
    cartUpdateUseCase: CartUpdateUseCase
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    cartAddUseCase,
    orderRequestUseCase,
    cartsRepositoryHolder
) {

    private var loadJob: Job? = null

    private val _emptyDepartmentEvent = ValueLiveData<Event<Unit>>()
    val emptyDepartmentEventLive: LiveData<Event<Unit>> = _emptyDepartmentEvent

    private val _errorEvent = ValueLiveData<Event<Unit>>()
    val errorEventLive: LiveData<Event<Unit>> = _errorEvent

    private val _departmentData = ValueLiveData<MainCategoryWithProducts>()
    val departmentDataLive: LiveData<MainCategoryWithProducts> = _departmentData

    fun loadDepartmentData(departmentId: Int, storeId: Int, isPromotions: Boolean) {
        // A load that is still running turns later calls into no-ops. Once the job has finished or
        // failed, the next call starts a fresh load.
        if (loadJob?.isActive == true) return
        loadJob = launch(
            block = {
                if (isPromotions) {
                    // Promotions load for the whole store, so departmentId is not used on this
                    // branch.
                    withContext(
                        storeFrontDependencies.dispatcher,
                        PromotionsDepartmentsContinuation(storeId, storeFrontDependencies, null)
                    )
                } else {
                    withContext(
                        storeDependencies.dispatcher,
                        ShopDepartmentCoroutine(ShopDepartmentKey(storeId, departmentId), storeDependencies, null)
                    )
                }
            },
            onSuccess = {
                val isEmpty = it.data.all { it.data.isEmpty() }
                if (isEmpty) {
                    // Reached when every category has no products, and also when there are no
                    // categories at all, because all() on an empty list is true. Nothing is
                    // published to departmentDataLive in this case.
                    GifDrawableEncoder.notifyError(_emptyDepartmentEvent)
                } else {
                    // Analytics receives the products of all categories as one flattened list,
                    // before the data is published.
                    AnalyticsHolder.trackProducts(
                        products = it.data.flatMap { categoryWithProducts -> categoryWithProducts.data },
                        storeId = storeId
                    )
                    _departmentData.publish(it)
                }
            },
            onError = {
                GifDrawableEncoder.notifyError(_errorEvent)
            }
        )
    }
}
