package ru.cynetro.tons.ui.shop.pager.departments

import androidx.lifecycle.LiveData
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.HomeRepositories
import app.core.LoginRegisterUseCase
import app.core.ObjectHolder
import app.core.OrderDependencies
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.StateLiveData
import app.core.StoreRepositories
import app.core.launch
import app.core.send
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

class DepartmentsViewModel(
    private val homeRepositories: HomeRepositories,
    private val storeRepositories: StoreRepositories,
    private val objectHolder: ObjectHolder,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartsRepositoryHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrderDependencies
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    orderDependencies,
    orderRequestUseCase,
    cartsRepositoryHolder
) {
    private var loadJob: Job? = null
    private val errorSignal = StateLiveData<Event<Unit>>()
    val errorSignalLive: LiveData<Event<Unit>>
        get() = errorSignal
    private val mutableBanner = StateLiveData<Banner>()
    val banner: LiveData<Banner>
        get() = mutableBanner

    private val mutableCategories = StateLiveData<List<CategoryV3>>()

    val categories: LiveData<List<CategoryV3>>
        get() = mutableCategories

    /**
     * Categories and banners load together, but only the categories request is held in loadJob. A
     * call made while categories are still loading returns before either request starts.
     */
    fun loadDepartments() {
        // Skip if a load is already running
        if (loadJob?.isActive == true) {
            return
        }

        // An error event is sent at the start of every load, not only on failure.
        errorSignal.send()

        loadJob = launch(
            {
                storeRepositories.getCategories()
            },
            mutableCategories::update,
            {
                errorSignal.send()
            }
        )

        // The banner request is not tracked and has no failure handler, so a failed banner load
        // never reaches errorSignal. Only the first banner is published; an empty list publishes
        // null.
        launch(
            request = {
                homeRepositories.getBanners()
            },
            ok = {
                mutableBanner.update(it.items.firstOrNull())
            }
        )
    }
}
