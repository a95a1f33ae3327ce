/*
 * Turns the customer's selected place into a store list for one area and publishes the outcome to
 * the screen as LiveData. fetchSelectedPlace reads the place from selectedPlaceSource. An area is
 * fetched directly, and a delivery address is fetched and then reduced to its area. With no place,
 * an area comes from setLocationSelectionFromAreaCoroutine. Every successful path ends in
 * fetchStores, which launches MainContentDataContinuation, StoreListFunction and
 * ListOfStoresErrorHandler with this view model passed in. Many public members further down
 * re-expose the same backing LiveData instances under other names, so a write to one shows up in
 * all of its aliases.
 */
package ru.cynetro.tons.ui.listofstores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store
import app.core.AreaFetch
import app.core.AreaFetcher
import app.core.BaseViewModel
import app.core.CartHolder
import app.core.ComponentBundle
import app.core.CredentialsHelper
import app.core.DeliveryAddressFetch
import app.core.DeliveryAddressFetcher
import app.core.ListOfStoresErrorHandler
import app.core.NotificationsDatasource
import app.core.SelectionTarget
import app.core.MainContentData
import app.core.MainContentDataContinuation
import app.core.NotificationsSetup
import app.core.ObservableLiveData
import app.core.ResourceProvider
import app.core.SelectedPlace
import app.core.SelectedPlaceSource
import app.core.setLocationSelectionFromAreaCoroutine
import app.core.SingleUseValue
import app.core.StoreListFunction
import app.core.StoreSelector
import app.core.StoresDependencies
import app.core.emit
import app.core.emitValue

class ListOfStoresViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val storesDependencies: StoresDependencies,
    private val cartHolder: CartHolder,
    private val selectedPlaceSource: SelectedPlaceSource,
    private val deliveryAddressFetcher: DeliveryAddressFetcher,
    private val areaFetcher: AreaFetcher,
    private val resourceProvider: ResourceProvider,
    private val componentBundle: ComponentBundle,
    private val notificationsSetup: NotificationsSetup,
    private val storeSelector: StoreSelector,
) : BaseViewModel() {
    /**
     * Backs mainContent, storesState and homeData, which all return this one instance.
     */
    private val mainContentLiveData = ObservableLiveData<MainContentData>()
    val mainContent: LiveData<MainContentData>
        get() = mainContentLiveData

    /**
     * selectStore looks up store ids here only, so while the list is still empty every selectStore
     * call returns without emitting a store.
     */
    var storeList: List<Store> = emptyList()

    /**
     * Emitted when any place or area fetch fails, and also exposed as errors and resultRefresh.
     */
    private val errorNotificationsLiveData = ObservableLiveData<SingleUseValue<Unit>>()
    val errorNotifications: LiveData<SingleUseValue<Unit>>
        get() = errorNotificationsLiveData

    /**
     * Emitted once at the start of each fetchSelectedPlace call, also as shop; no matching
     * completion event is emitted in this class.
     */
    private val progressEventsLiveData = ObservableLiveData<SingleUseValue<Unit>>()
    val progressEvents: LiveData<SingleUseValue<Unit>>
        get() = progressEventsLiveData

    /**
     * Carries a store only after selectStore has found it in storeList and the repository has
     * reported it available.
     */
    private val storeSelectedEventLiveData = ObservableLiveData<SingleUseValue<Store>>()
    val storeSelectedEvent: LiveData<SingleUseValue<Store>>
        get() = storeSelectedEventLiveData

    private val storeAvailableLiveData = ObservableLiveData<Boolean>()
    val storeAvailable: LiveData<Boolean> get() = storeAvailableLiveData

    fun fetchSelectedPlace() {
        // Progress is emitted before the place is read, so the SelectedPlace.None branch also
        // starts with a progress event.
        progressEventsLiveData.emit()

        when (val selectedPlace = selectedPlaceSource.getSelectedPlace()) {
            is SelectedPlace.AreaSelected -> launch(
                block = {
                    withContext(
                        areaFetcher.dispatcher,
                        AreaFetch(areaFetcher, selectedPlace.areaId, null)
                    )
                },
                onSuccess = { fetchStores(area = it) },
                onError = { errorNotificationsLiveData.emit() }
            )

            is SelectedPlace.AddressSelected -> launch(
                block = {
                    withContext(
                        deliveryAddressFetcher.dispatcher,
                        DeliveryAddressFetch(deliveryAddressFetcher, selectedPlace.addressId, null)
                    )
                },
                onSuccess = { fetchStores(address = it) },
                onError = { error ->
                    if (error is HttpException && error.code() == 401) {
                        // A 401 on the address fetch does not count as a failure: the flow falls
                        // back to picking an area, just as when no place is selected.
                        handleSelectionFromArea()
                    } else {
                        // Every other failure, including errors that are not HTTP errors, becomes
                        // a single error event.
                        errorNotificationsLiveData.emit()
                    }
                }
            )

            is SelectedPlace.None -> handleSelectionFromArea()
        }
    }

    /**
     * Runs on the component bundle's dispatcher and passes the area it returns to fetchStores; it
     * is called for SelectedPlace.None and after a 401 on the address fetch.
     */
    fun handleSelectionFromArea() {
        launch(
            block = {
                withContext(componentBundle.dispatcher) {
                    setLocationSelectionFromAreaCoroutine(componentBundle)
                }
            },
            onSuccess = { fetchStores(area = it) },
            onError = { errorNotificationsLiveData.emit() }
        )
    }

    /**
     * At least one argument must carry an area id. Only the address, not the area, is passed on to
     * StoreListFunction.
     */
    private fun fetchStores(address: DeliveryAddress? = null, area: Area? = null) {
        // The address's area wins over the area argument. For example, an address whose area has
        // id "7" with area = null gives areaId "7" and the address area's name.
        val areaId = address?.area?.id ?: area?.id
        val areaName = address?.area?.name ?: area?.name
        // When no id can be found, nothing is launched and no error is emitted, so the earlier
        // progress event gets no follow-up from this class.
        areaId?.let {
            launch(
                block = MainContentDataContinuation(this, areaId),
                onSuccess = StoreListFunction(areaId, this, areaName, address),
                onError = ListOfStoresErrorHandler(this)
            )
        }
    }

    fun selectStore(storeId: String?) {
        // The cart cache is cleared on every call, even when storeId is null, unknown or
        // unavailable and no store event follows.
        cartHolder.cartsRepository.clearCache()
        if (storeId != null) {
            val store = storeList.firstOrNull { it.id == storeId } ?: return
            if (storeSelector.repository.isAvailable(store)) {
                storeSelectedEventLiveData.emitValue(store)
            }
        }
    }

    /** The area's list as StoreListFunction keeps it: which area it is for, and its state. */
    val selectionHolder = MutableLiveData(SelectionTarget())

    /**
     * The same instance as mainContent, but typed as ObservableLiveData instead of LiveData.
     */
    val storesState: ObservableLiveData<MainContentData>
        get() = mainContentLiveData

    /** Failed loads, as ListOfStoresErrorHandler reports them. */
    val errors: ObservableLiveData<SingleUseValue<Unit>>
        get() = errorNotificationsLiveData

    /** Where MainContentDataContinuation loads the stores and the unread notifications from. */
    val storeDatasource: StoresDependencies
        get() = storesDependencies

    /**
     * Each read builds a new NotificationsDatasource, so separate reads do not share an instance.
     */
    val notificationsDatasource: NotificationsDatasource
        get() = NotificationsDatasource(notificationsSetup)

    /** A signed-in customer; a guest is offered to log in instead. */
    fun isConsumer(): Boolean = credentialsHelper.isLoggedIn()

    /** The place the next load is for; the screen sets it from locationSource before loading. */
    val searchParams = MutableLiveData<SelectedPlace>()

    /**
     * The same source that fetchSelectedPlace reads the current place from.
     */
    val locationSource: SelectedPlaceSource
        get() = selectedPlaceSource

    /** Loads the stores of the chosen place. */
    fun loadStores() = fetchSelectedPlace()

    /** What the screen observes, under the names it observes them by. */
    val homeData: LiveData<MainContentData>
        get() = mainContent

    /** A signed-in customer sees the notifications in place of the log-in button. */
    val loginVisibility: LiveData<Boolean> = Transformations.map(mainContent) { it.isConsumer }

    /** The stores start loading (progress shown). */
    val shop: LiveData<SingleUseValue<Unit>>
        get() = progressEvents

    /** A load failed (error shown, with its retry). */
    val resultRefresh: LiveData<SingleUseValue<Unit>>
        get() = errorNotifications

    /** The chosen store. */
    val stores: LiveData<SingleUseValue<Store>>
        get() = storeSelectedEvent

    /**
     * Each dial call emits its phone number once, wrapped as a single-use value.
     */
    private val dialEventsLiveData = ObservableLiveData<SingleUseValue<String>>()
    val dialEvents: LiveData<SingleUseValue<String>>
        get() = dialEventsLiveData

    /** Hands the phone number to the screen's dialer. */
    fun dial(phone: String) = dialEventsLiveData.emitValue(phone)

    /** Saves the chosen store as the customer's store. */
    fun openStore(store: Store) = storeSelector.repository.saveStore(store)
}
