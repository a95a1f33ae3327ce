package ru.cynetro.tons.ui.shop.pager.departments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.util.Consumer
import app.core.BannerClickHandler
import app.core.BannerInfoSnackBarCoroutine
import app.core.BannerInfoUseCase
import app.core.BannerSnackBarContinuation
import app.core.DepartmentsErrorHandler
import app.core.onAnyError
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.HighlightsDependencies
import app.core.LoginRegisterUseCase
import app.core.ObjectHolder
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.ProductDependencies
import app.core.loadCategories
import app.core.loadProductsContinuation
import app.core.StoresCategoriesHolder
import app.core.emit
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

class DepartmentsViewModel(
    val homeRepositories: HighlightsDependencies,
    val storeRepositories: StoresCategoriesHolder,
    private val objectHolder: ObjectHolder,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrdersApi,
    private val boughtProducts: ProductDependencies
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
    private val errorSignal = MutableLiveData<Event<Unit>>()
    val errorSignalLive: LiveData<Event<Unit>>
        get() = errorSignal
    private val loadingSignal = MutableLiveData<Event<Unit>>()

    /** Fires as a load starts: the page shows its loading view. */
    val loadingSignalLive: LiveData<Event<Unit>>
        get() = loadingSignal
    private val mutableBanner = MutableLiveData<Banner>()
    val banner: LiveData<Banner>
        get() = mutableBanner

    /** Takes the loaded snackbar banner (BannerClickHandler hands on one with a title and a description). */
    val bannerEvents = Consumer<Banner> { mutableBanner.value = it }

    /** The departments' snackbar banner, on its dispatcher (BannerInfoSnackBarCoroutine). */
    val bannerInfoUseCase = BannerInfoUseCase(homeRepositories, storeRepositories)

    /** Fires as a load ends in failure, before its error (DepartmentsErrorHandler): the loading view goes. */
    val loadingFinishedEvent = MutableLiveData<Event<Unit>>()

    /** A failed load's error state (DepartmentsErrorHandler): the page's error view (ActionResultObserver). */
    override val errorEvent: MutableLiveData<Event<Unit>>
        get() = errorSignal

    private val mutableCategories = MutableLiveData<List<CategoryV3>>()

    val categories: LiveData<List<CategoryV3>>
        get() = mutableCategories

    private val mutableBuyAgain = MutableLiveData<Boolean>()

    /** Whether the customer bought anything in this store before: the "Buy it again" row shows. */
    val buyAgain: LiveData<Boolean>
        get() = mutableBuyAgain

    /**
     * Categories and banners load together, but only the categories request is held in loadJob. A
     * call made while categories are still loading returns before either request starts.
     */
    fun loadDepartments() {
        // Skip if a load is already running
        if (loadJob?.isActive == true) {
            return
        }

        // A loading event is sent at the start of every load; errorSignal tells only of a failure.
        loadingSignal.emit()

        loadJob = launchForResult(
            {
                withContext(storeRepositories.dispatcher) {
                    // The first bought product, if any, decides the row before the categories show.
                    mutableBuyAgain.postValue(loadProductsContinuation(Pair(1, 1), boughtProducts).data?.data?.isNotEmpty() == true)
                }
                loadCategories()
            },
            mutableCategories::setValue,
            DepartmentsErrorHandler(this).onAnyError()
        )

        // The banner request is not tracked and has no failure handler, so a failed banner load
        // never reaches errorSignal. The store's snackbar banner is published.
        launchForResult(
            block = {
                BannerInfoSnackBarCoroutine(this@DepartmentsViewModel)()
            },
            onSuccess = {
                BannerClickHandler(this@DepartmentsViewModel)(it)
            }
        )
    }
}
