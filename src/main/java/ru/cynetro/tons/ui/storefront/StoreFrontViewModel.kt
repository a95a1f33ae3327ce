/*
 * Drives the shop's store front screen from a saved delivery area to a loaded store, its catalogue
 * and its banners. getStoreFrontData loads the address and the area's stores in parallel and hands
 * the combined result to setSelectedAddressOrArea. That method publishes the home data, compares
 * the saved user location with the address location, saves the store, checks its availability or
 * status, and then calls selectStore. selectStore starts the store front and banner loads. Job
 * fields let each load run only once at a time, and shopStates carries the screen state that all
 * of these steps share.
 */
package ru.cynetro.tons.ui.storefront

import ru.cynetro.tons.domain.banner.BannerUseCase
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CheckStoreAvailableCoroutine
import app.core.CredentialsHelper
import app.core.DeliveryTimesDependencies
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.HighlightsDependencies
import core.HomeStoreFrontUIData
import app.core.LoadBannersCoroutine
import app.core.LoginRegisterUseCase
import app.core.NoOpUnitFunction
import app.core.NotificationPoster
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.PreferenceHelper
import app.core.RepositoryBundle
import app.core.ResponseBundle
import app.core.ShopTimeSlotHandler
import app.core.SingleUseValue
import app.core.StoreFrontDependencies
import app.core.StoreFrontErrorHandler
import app.core.StoreFrontErrorHandler2
import app.core.StoreFrontModel
import app.core.StoreFrontNotificationCoroutine
import app.core.StoreFrontUpdateHandler
import app.core.StoreInfo
import app.core.StoreStatus
import app.core.StoresCategoriesHolder
import app.core.emit
import app.core.loadStoreFront
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.domain.model.StoreFrontCategory

/**
 * Most constructor arguments are only forwarded to OrderViewModelBase; the ones kept as properties
 * are the ones this class reads itself.
 */
class StoreFrontViewModel(
    val storesCategoriesHolder: StoresCategoriesHolder,
    val highlightsDependencies: HighlightsDependencies,
    val repositoryBundle: RepositoryBundle,
    cartRepository: CartRepository,
    val storeInfo: StoreInfo,
    private val storeFrontDependencies: StoreFrontDependencies,
    val deliveryTimesDependencies: DeliveryTimesDependencies,
    ordersRepository: OrdersApi,
    private val responseBundle: ResponseBundle,
    private val credentialsHelper: CredentialsHelper,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    cartUpdateUseCase: CartUpdateUseCase,
    private val preferenceHelper: PreferenceHelper
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    ordersRepository,
    orderRequestUseCase,
    cartRepository
) {

    /** The store front's snackbar banner and the dispatcher it loads on (LoadBannersCoroutine). */
    val bannerParams: BannerUseCase.GetStoreFrontSnackBar
        get() = BannerUseCase.GetStoreFrontSnackBar(highlightsDependencies.highlightsRepository, highlightsDependencies.dispatcher)

    /**
     * Only setSelectedAddressOrArea writes this value, and deliveryInfo and addresses are derived
     * from every value it takes.
     */
    private val homeData = MutableLiveData<HomeStoreFrontUIData>()
    val homeDataLiveData: LiveData<HomeStoreFrontUIData> = homeData

    /**
     * In this class it is set only to Status, when the loaded store is not OPEN.
     */
    val storeState = MutableLiveData<StoreFrontState>()

    val banner = MutableLiveData<Banner>()
    val bannerLiveData: LiveData<Banner> = banner

    /**
     * Reset to an empty list by each selectStore call, before the banner load starts.
     */
    val bannerImages = MutableLiveData<List<BannerImage>>()
    val bannerImagesLiveData: LiveData<List<BannerImage>> = bannerImages

    /**
     * showNotification hands this to NotificationPoster, which receives the loaded notification.
     */
    val notification = MutableLiveData<Notification>()
    val notificationLiveData: LiveData<Notification> = notification

    /**
     * Emitted together with shopStates 3 when the address or stores request fails.
     */
    val storeFrontError = MutableLiveData<Event<Unit>>()
    val storeFrontErrorLiveData: LiveData<Event<Unit>> = storeFrontError

    /**
     * Emitted with shopStates 4 in three cases: no area is chosen, the area has no store, or the
     * store id is not a number.
     */
    val noStoreError = MutableLiveData<Event<Unit>>()
    val noStoreErrorLiveData: LiveData<Event<Unit>> = noStoreError

    val updateError = MutableLiveData<Event<Unit>>()
    val updateErrorLiveData: LiveData<Event<Unit>> = updateError

    /**
     * Keeps the last successful home data.
     */
    private var homeStoreFrontData: HomeStoreFrontUIData? = null

    /**
     * Refreshed from credentialsHelper on every selectStore call.
     */
    val isLoggedIn = MutableLiveData<Boolean>()

    /**
     * True when the saved user location is more than 30 metres from the address location. It is
     * set false on a load failure and keeps its old value when either location can't be parsed.
     */
    val isStoreNearby = MutableLiveData<Boolean>()
    val isStoreNearbyLiveData: LiveData<Boolean> = isStoreNearby

    /**
     * Holds the loadStoreFront job started by selectStore, so that a second call doesn't start
     * another while the first is still active.
     */
    private var timeSlotJob: Job? = null

    // Read by ShopActivity.

    /** The area picked on the address screen before the pages reload. */
    val selectedArea = MutableLiveData<Area>()

    /** The loaded store; its promotion flag shows or hides the promo tab. */
    val promos = MutableLiveData<Store?>()

    /** Screen state: 1 loading, 2 content, 3 error, 4 no store. */
    val shopStates = MutableLiveData<Int>()

    /** Every page reloads. */
    val activityChanges = MutableLiveData<SingleUseValue<Unit>>()

    /** Clears the current page's cart list and shows loading. */
    val activities = MutableLiveData<Event<Unit>>()

    /** Opens the profile tab. */
    val shops = MutableLiveData<Event<Unit>>()

    /** Storefront data; each emission opens the promo tab. */
    val shopChanged = MutableLiveData<StoreFrontModel>()

    /** Opens the favorites tab. */
    val shopActivities = MutableLiveData<Event<Unit>?>()

    /** The loaded store front: categories with their products, the cart and the filter tags. */
    val storeFront = MutableLiveData<StoreFrontModel>()

    /** When the next delivery of an open store can come. */
    val timeSlot = MutableLiveData<ShopTimeSlot>()

    // Read by the store front page.

    /** The category rows of each loaded store front. */
    val products: LiveData<List<StoreFrontCategory>> = Transformations.map(storeFront) { it.data }

    /** The store's departments, from each loaded store front. */
    val categories: LiveData<List<CategoryV3>> = Transformations.map(storeFront) { it.categories }

    /**
     * What the shop toolbar's address row shows (DeliveryAddressBinder): the loaded address, its
     * area, or the chosen area's saved name.
     */
    val deliveryInfo: LiveData<app.core.DeliveryInfo> = Transformations.map(homeData) {
        // The area name is read from preferences again each time homeData changes, not cached
        // here.
        app.core.DeliveryInfo(it.address, it.address?.area, preferenceHelper.loadAreaName())
    }

    /** The delivery address of the loaded home data; empty when it has none. */
    val addresses: LiveData<List<DeliveryAddress>> = Transformations.map(homeData) { listOfNotNull(it.address) }

    /** Failures of this view model's requests that have no handler of their own. */
    val errors = MutableLiveData<Throwable?>()

    /**
     * postValue lets failures be reported from any thread; the newest value replaces an
     * undelivered one.
     */
    override fun handleError(throwable: Throwable?) {
        errors.postValue(throwable)
    }

    /**
     * A call made while an earlier load is still active is ignored, so the requests are never
     * duplicated.
     */
    fun getStoreFrontData() {
        val job = storeFrontDataJob
        if (job != null) {
            if (job.isActive) {
                return
            }
        }
        val status = storeInfo.loadAreaId()
        // An area id of -1 (no area chosen) reports no store without making any request.
        if (status == -1) {
            shopStates.value = 4
            noStoreError.emit()
        } else {
            // State 1 shows loading until the success or failure handler replaces it.
            shopStates.value = 1
            // The job is stored so the guard above can see it. Its block yields a Result that goes
            // either to setSelectedAddressOrArea or to the failure lambda.
            storeFrontDataJob = launchForResult(
                {
                    // Address and stores are loaded in parallel
                    val f1 = async {
                        // Each request runs on its own dependency's dispatcher.
                        withContext(responseBundle.dispatcher) {
                            responseBundle.loadAddress()
                        }
                    }
                    val f = async {
                        withContext(storeFrontDependencies.dispatcher) {
                            // Loads the stores of the area id read above, using preferenceHelper.
                            app.core.StoresByAreaCoroutine(app.core.StoresDependencies3(storeFrontDependencies.storesRepository, preferenceHelper), status)()
                        }
                    }
                    // Both requests start before either one is awaited, so the total wait is the
                    // longer of the two, not their sum.
                    val result = f1.await()
                    val result1 = f.await()
                    // Either result's data may be null, for example when its request failed.
                    val result2 = result.data
                    val stores = result1.data
                    (if (result2 != null && stores != null) {
                        // Only the first store is kept. An empty store list gives a null store,
                        // which setSelectedAddressOrArea turns into state 4.
                        val f = HomeStoreFrontUIData(
                            address = result2,
                            store = stores.firstOrNull()
                        )
                        Result.Success(f)
                    } else {
                        // When either data is missing, getErrorOrDefault picks the error from the
                        // two results.
                        null
                    }) ?: Result.Error(throwable = getErrorOrDefault(result, result1))
                },
                ::setSelectedAddressOrArea,
                {
                    // On failure the far-away note is hidden before the error is shown.
                    isStoreNearby.value = false
                    shopStates.value = 3
                    storeFrontError.emit()
                }
            )
        }

    }

    /**
     * Runs with the loaded home data. Every path ends in shopStates 2 (store shown) or 4 with
     * noStoreError (no usable store).
     */
    private fun setSelectedAddressOrArea(homeStoreFrontUIData: HomeStoreFrontUIData) {
        homeStoreFrontData = homeStoreFrontUIData
        homeData.value = homeStoreFrontUIData

        // A null store skips this block and falls through to the no-store lines at the end.
        homeStoreFrontUIData.store?.let { store ->
            promos.value = store
            homeStoreFrontUIData.address?.location?.let { addressLocation ->
                val location = addressLocation.takeUnless { location ->
                    location.isBlank()
                }
                // The lambda parameter requireNotNull is the non-blank address location string.
                // The distance check below runs only when that string exists.
                location?.let { requireNotNull ->

                    var lastLocation = preferenceHelper.lastKnownLocation
                    // When the in-memory location is missing, it is parsed from the stored string.
                    // The text before ": " is the latitude and the text after it is the longitude,
                    // so "55.7: 37.6" gives LatLng(55.7, 37.6). A missing or unparsable value
                    // gives null.
                    if (lastLocation == null) {
                        lastLocation = preferenceHelper.preferences.getString(
                            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_LAST_KNOWN_USER_LOCATION",
                            ""
                        )?.split(": ")?.takeIf { location ->
                            location.isNotEmpty()
                        }?.run {
                            // The .also step below caches the parsed value in lastKnownLocation,
                            // null included, so the next call reads that cache first.
                            firstOrNull()?.toDoubleOrNull()
                                .let { lat ->
                                    lastOrNull()?.toDoubleOrNull().let { lng ->
                                        if (lat != null && lng != null) {
                                            LatLng(lat, lng)
                                        } else {
                                            null
                                        }
                                    }
                                }
                        }
                            .also { latLng ->
                                preferenceHelper.lastKnownLocation = latLng
                            }
                    }

                    // Without a saved user location, no distance is computed and isStoreNearby is
                    // left unchanged.
                    lastLocation?.let {
                        // The address location is read as "lat,lng", with the first and last
                        // comma-separated parts as the coordinates.
                        val latlong = requireNotNull.split(",")
                        latlong.firstOrNull()?.toDoubleOrNull().let { lat ->
                            latlong.lastOrNull()?.toDoubleOrNull().let { lng ->
                                val distance = if (lat != null && lng != null) {
                                    // Location.distanceBetween writes the distance in metres into
                                    // the first slot of this array.
                                    val results = FloatArray(1)
                                    Location.distanceBetween(
                                        it.latitude,
                                        it.longitude,
                                        lat,
                                        lng,
                                        results
                                    )
                                    results[0]
                                } else {
                                    null
                                }
                                // The 30.0 threshold is in metres: a distance of 45.2 sets true
                                // and 12.0 sets false.
                                distance?.let { d ->
                                    isStoreNearby.value = d > 30.0
                                }
                            }
                        }

                    }


                }
            }
            // selectStore(null) later falls back to getStoreId() from this same repository.
            storeFrontDependencies.storesRepository.saveStore(store)

            // Only an OPEN store gets an availability check, whose result ShopTimeSlotHandler
            // receives. Any other status is shown directly through storeState.
            if (store.parsedStatus == StoreStatus.OPEN) {
                launchForResult(
                    {
                        CheckStoreAvailableCoroutine(this@StoreFrontViewModel, store)
                    },
                    ShopTimeSlotHandler(this),
                    StoreFrontErrorHandler2(this)
                )

            } else {
                storeState.value = StoreFrontState.Status(store.parsedStatus)
            }

            // A null or non-numeric id leaves only this let block, not the method. The store has
            // already been saved and checked, yet the screen still falls through to state 4 below.
            val intId: Int = store.id?.toIntOrNull() ?: return@let

            selectStore(intId)

            // State 2 shows content, and the return below skips the no-store lines.
            shopStates.value = 2
            return
        }
        shopStates.value = 4
        noStoreError.emit()
    }


    /**
     * A null storeId uses the repository's saved id. A negative id emits generalError, and neither
     * load starts.
     */
    fun selectStore(storeId: Int?) {
        val id = storeId ?: storeFrontDependencies.storesRepository.getStoreId()
        if (id < 0) {
            generalError.emit()
            return
        }
        // Old banner images are cleared first so they don't stay on screen while the new store's
        // banners load.
        bannerImages.value = emptyList()
        isLoggedIn.value = credentialsHelper.isLoggedIn()

        val job = timeSlotJob
        // A new store front load starts only when no earlier one is still active, so a call during
        // a running load keeps the earlier load's store id.
        if (job == null || !job.isActive) {
            timeSlotJob = launchForResult(
                {
                    loadStoreFront(id)
                },
                StoreFrontUpdateHandler(this)
            )
        }
        val job1 = bannersJob
        // The same once-at-a-time guard applies to banners. Success needs no handling here,
        // because the loaded data goes into this view model's LiveData.
        if (job1 == null || !job1.isActive) {
            bannersJob = launchForResult(
                {
                    LoadBannersCoroutine(this@StoreFrontViewModel, id)(this)
                },
                NoOpUnitFunction,
                StoreFrontErrorHandler2(this)
            )
        }
    }

    /**
     * Holds the banner job checked by selectStore.
     */
    private var bannersJob: Job? = null

    /**
     * Holds the getStoreFrontData job; that method's guard reads it.
     */
    var storeFrontDataJob: Job? = null

    /**
     * Loads the notification with this id and posts it to notification. Failures go to
     * StoreFrontErrorHandler rather than to errors.
     */
    fun showNotification(id: Long) {
        launchForResult(
            {
                StoreFrontNotificationCoroutine(this@StoreFrontViewModel, id).process()
            },
            NotificationPoster(notification),
            StoreFrontErrorHandler(this)
        )
    }

    /**
     * States the store front status area can show; this class itself builds only Status.
     */
    sealed class StoreFrontState {

        object Loading : StoreFrontState()

        object Empty : StoreFrontState()

        data class Slot(val slotValue: String) : StoreFrontState()

        data class Status(val status: StoreStatus) : StoreFrontState()
    }

    // Next delivery of an open store: today, tomorrow, or a later date shown as text.
    sealed class ShopTimeSlot {

        object Now : ShopTimeSlot()

        object Later : ShopTimeSlot()

        data class Date(val date: String) : ShopTimeSlot()
    }

}
