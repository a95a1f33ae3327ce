package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AddressListErrorHandler
import app.core.AddressListEventTrigger
import app.core.AddressesDependencies
import app.core.StoresDependencies
import app.core.ErrorMessages
import app.core.ReportAddressListError
import app.core.AddressesRepository
import app.core.AreaHolder
import app.core.StoreInfo
import o.RemoveAddressConfirm
import o.SetPairLambda
import ru.cynetro.tons.data.model.base.Result
import app.core.BaseViewModel
import app.core.DeliveryAddressSelection
import app.core.Event
import com.github.jasminb.jsonapi.Link

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * Loads delivery addresses and, when the store has delivery areas, splits them into ones inside
 * those areas and the rest.
 */
class AddressListViewModel(
    private val addressesRepository: AddressesRepository,
    val addressDependencies: AddressesDependencies,
    val areaHolder: AreaHolder,
    /** Where the store of an order's address change is loaded (AddressesForPendingOrderSelf). */
    val storeRepository: StoresDependencies
) : BaseViewModel() {

    /** The customer's addresses with their dispatcher, as AddressesForPendingOrderSelf pages them. */
    val addressRepository: AddressesDependencies
        get() = addressDependencies

    /** The stored selection RemoveAddressConfirm reads (StoreInfo.userId). */
    val session: StoreInfo
        get() = areaHolder.storeInfo

    /**
     * Overwritten by every response, and set to null when the response carries no next link.
     */
    private var nextPageLink: Link? = null

    private val showLoadingEvent = MutableLiveData<Event<Unit>>()
    val showLoading: LiveData<Event<Unit>> = showLoadingEvent

    /** A load starts (AddressListEventTrigger): the list shows its progress. */
    val actionEvent: MutableLiveData<Event<Unit>>
        get() = showLoadingEvent

    private val hideLoadingEvent = MutableLiveData<Event<Unit>>()
    val hideLoading: LiveData<Event<Unit>> = hideLoadingEvent

    private val showErrorEvent = MutableLiveData<Event<Unit>>()
    val showError: LiveData<Event<Unit>> = showErrorEvent

    /** The load's error event, as AddressListErrorHandler and ReportAddressListError fire it. */
    val errorState: MutableLiveData<Event<Unit>>
        get() = showErrorEvent
    val errors: MutableLiveData<Event<Unit>>
        get() = showErrorEvent

    /** An empty page (o.AddressListErrorHandler): the list is emptied, then the empty view shown. */
    val emptyListEvent = MutableLiveData<Event<Unit>>()
    val emptyStateEvent = MutableLiveData<Event<Unit>>()

    /** Messages to show, as o.AddressListErrorHandler posts them (the screen's errorMessage). */
    @Suppress("UNCHECKED_CAST")
    val errorEvent: MutableLiveData<Event<String>>
        get() = errorMessage as MutableLiveData<Event<String>>

    /** The address whose delete the user confirmed (RemoveAddressConfirmation); null once handled. */
    val removeAddress = MutableLiveData<DeliveryAddress?>()

    private val storeLiveData = MutableLiveData<Store>()
    val store: LiveData<Store> = storeLiveData


    private val addressesLiveData = MutableLiveData<DeliveryAddressSelection?>()
    val addresses: LiveData<DeliveryAddressSelection?> = addressesLiveData

    /** The listed addresses as DeliveryAddressResponseHandler hands them to handleResponse. */
    val sortOrder: MutableLiveData<DeliveryAddressSelection?>
        get() = addressesLiveData

    private val selectedAddressesLiveData = MutableLiveData<DeliveryAddressSelection?>()
    val selectedAddresses: LiveData<DeliveryAddressSelection?> = selectedAddressesLiveData

    private val selectedAddressLiveData = MutableLiveData<DeliveryAddress>()
    val selectedAddress: LiveData<DeliveryAddress> = selectedAddressLiveData


    private val selectedIndexLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val selectedIndex: LiveData<Pair<Int, Boolean>> = selectedIndexLiveData

    /** The loaded store, as OnAddressesLoaded reads it (getStore). */
    val storeProvider: LiveData<Store>
        get() = store

    /** The customer's addresses, as LoadOtherAddresses loads their first page. */
    val addressListUseCase: AddressesDependencies
        get() = addressDependencies

    /** The customer's addresses, as GetAddressesForPendingOrderNext follows a next link. */
    val pendingOrderAddresses: AddressesDependencies
        get() = addressDependencies

    /** The listed addresses, as AddressResponseHandler hands them to processAddressResponse. */
    val progressDialogText: MutableLiveData<DeliveryAddressSelection?>
        get() = addressesLiveData

    /** A loaded page of addresses (AddressResponseHandler): [handleResponse]. */
    fun processAddressResponse(
        response: DeliveryAddressBaseResponse,
        selectAddress: DeliveryAddress?,
        liveData: MutableLiveData<DeliveryAddressSelection?>,
        addressListDestinationType: Int,
        store: Store?
    ) = handleResponse(this, response, selectAddress, liveData, addressListDestinationType, store)

    /** The same pair, writable, as SetPairLambda names it. */
    val resultLiveData: MutableLiveData<Pair<Int, Boolean>>
        get() = selectedIndexLiveData

    /**
     * Type 2 lists the addresses split by the store's areas with no preselection, and every other
     * type lists the user's addresses. Loading start and end go out as separate one-shot events.
     */
    fun loadAddresses(store: Store?, selectedAddress: DeliveryAddress?, storeId: Int?, addressListDestinationType: Int) {
        if (addressListDestinationType == 2) {
            launchForResult(
                block = { app.core.getAddressesForPendingOrderSelf(this@AddressListViewModel, store, storeId).failIfNoAddresses() },
                onSuccess = {
                    // The order's store (as given, or loaded by its id) splits the addresses by its delivery areas (OnAddressesLoaded).
                    storeLiveData.value = it.second
                    app.core.OnAddressesLoaded(this@AddressListViewModel)(it.first)
                },
                onError = {
                    if (it is NoSuchElementException) o.AddressListErrorHandler(this@AddressListViewModel)(it)
                    else AddressListErrorHandler(this@AddressListViewModel)(it ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
                },
                onStart = AddressListEventTrigger(this@AddressListViewModel),
                onEnd = { hideLoadingEvent.value = Event(Unit) }
            )
        } else {
            launchForResult(
                block = { app.core.LoadOtherAddresses(this@AddressListViewModel).failIfEmpty() },
                onSuccess = app.DeliveryAddressResponseHandler(this@AddressListViewModel, selectedAddress, addressListDestinationType, store),
                onError = {
                    if (it is NoSuchElementException) o.AddressListErrorHandler(this@AddressListViewModel)(it)
                    else ReportAddressListError(this@AddressListViewModel)()
                },
                onStart = AddressListEventTrigger(this@AddressListViewModel),
                onEnd = { hideLoadingEvent.value = Event(Unit) }
            )
        }

    }


    private val nextPageLiveData = MutableLiveData<DeliveryAddressSelection?>()

    /** The further pages of the list ([loadNextPage]), as AddressesObserver appends them. */
    val nextPage: LiveData<DeliveryAddressSelection?> = nextPageLiveData

    /** A further page is on its way; the next request waits for it. */
    private var loadingNextPage = false

    /**
     * Loads the page the last response's next link names (GetAddressesForPendingOrderNext) and splits it as the
     * first page was split ([handleResponse]; an order's address change: [updateAddresses]). Without a next link
     * nothing is sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadNextPage(store: Store?, addressListDestinationType: Int) {
        val link = nextPageLink?.toString()?.takeIf { it.isNotEmpty() } ?: return
        if (loadingNextPage) return
        loadingNextPage = true
        launchForResult(
            block = { o.GetAddressesForPendingOrderNext().getAddressesForPendingOrderNext(this@AddressListViewModel, link) as Result<DeliveryAddressBaseResponse> },
            onSuccess = {
                if (addressListDestinationType == 2) updateAddresses(this, it, store, nextPageLiveData)
                else handleResponse(this, it, null, nextPageLiveData, addressListDestinationType, store)
            },
            onError = { loadingNextPage = false; handleError(it) },
            onEnd = { loadingNextPage = false }
        )
    }

    /**
     * Deletes the address on the server through RemoveAddressConfirm and calls
     * onDeleted once it is gone; an address without an id is not sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun delete(address: DeliveryAddress, onDeleted: () -> Unit) {
        val id = address.id ?: return
        // While the call runs the address is checked (selectedIndex: SetPairLambda posts (id, true), the end (id, false)).
        launchForResult({ RemoveAddressConfirm().removeAddressConfirm(this@AddressListViewModel, id, address, false) as Result<Any?> }, { onDeleted() },
            onStart = SetPairLambda(this, id), onEnd = { resultLiveData.value = Pair(id, false) })
    }


    /** A page without addresses fails with NoSuchElementException, which o.AddressListErrorHandler shows as the empty list. */
    private fun Result<DeliveryAddressBaseResponse>.failIfEmpty(): Result<DeliveryAddressBaseResponse> =
        if (this is Result.Success && data?.data.isNullOrEmpty()) Result.Error(throwable = NoSuchElementException()) else this

    /** The same for the addresses that come with the order's store. */
    private fun <S> Result<Pair<DeliveryAddressBaseResponse, S>>.failIfNoAddresses(): Result<Pair<DeliveryAddressBaseResponse, S>> =
        if (this is Result.Success && data?.first?.data.isNullOrEmpty()) Result.Error(throwable = NoSuchElementException()) else this

    companion object {
        private const val FIRST_PAGE = "1"
        private const val PAGE_SIZE = "16"

        fun handleResponse(
            model: AddressListViewModel,
            response: DeliveryAddressBaseResponse,
            selectAddress: DeliveryAddress?,
            liveData: MutableLiveData<DeliveryAddressSelection?>,
            addressListDestinationType: Int,
            store: Store?
        ) {
            val data = response.data
            // False when links or the next link is missing, or when the link's string is empty.
            val hasNextPage = response.links?.next?.toString()?.isNotEmpty() ?: false
            model.nextPageLink = response.links?.next

            if (AddressListActivity.isAllowedType(addressListDestinationType)) {
                if (addressListDestinationType == 0) {

                    // A null store or null id list gives an empty set, which turns off the split
                    // below.
                    val stores = store?.deliveryAreaIds?.toHashSet() ?: hashSetOf()

                    if (stores.isNotEmpty()) {

                        val suitableAddresses = mutableListOf<DeliveryAddress>()
                        val other = mutableListOf<DeliveryAddress>()
                        data?.forEach { deliveryAddress ->
                            if (deliveryAddress.area?.id?.let { stores.contains(it) } == true) {
                                suitableAddresses.add(deliveryAddress)
                            } else {
                                other.add(deliveryAddress)
                            }
                        }
                        // Index1 holds the last suitable address whose label matches
                        // selectAddress, and index2 the last default one. A label match wins over
                        // the default, and -1 means neither was found. Both are indexes into
                        // suitableAddresses, not into the whole response. Example: [A, B(default),
                        // C] with selected label C gives 2; with no selected address it gives 1.
                        var selectedAddressIndex1 = -1
                        var selectedAddressIndex2 = -1
                        suitableAddresses.forEachIndexed { index, deliveryAddress ->
                            if (selectAddress != null && deliveryAddress.label == selectAddress.label)
                                selectedAddressIndex1 = index
                            if (deliveryAddress.default == true)
                                selectedAddressIndex2 = index
                        }
                        liveData.value = DeliveryAddressSelection(
                            hasNextPage,
                            suitableAddresses,
                            other,
                            if (selectedAddressIndex1 != -1) selectedAddressIndex1 else selectedAddressIndex2
                        )

                    } else {

                        // With no area filter, every address goes in the first list, paging is
                        // reported as finished and nothing is preselected. Null data posts null.
                        liveData.value = data?.let {
                            DeliveryAddressSelection(
                                false,
                                data,
                                emptyList(),
                                -1
                            )
                        }
                    }
                }

            } else {
                // Other allowed-list types keep the real paging flag but get no split or
                // preselection.
                liveData.value = data?.let {
                    DeliveryAddressSelection(
                        hasNextPage,
                        it,
                        emptyList(),
                        -1
                    )
                }
            }

        }


        /** An order's addresses, split by its store's delivery areas (OnAddressesLoaded): [handleStoreResponse]. */
        fun updateAddresses(
            model: AddressListViewModel,
            response: DeliveryAddressBaseResponse,
            store: Store?,
            liveData: MutableLiveData<DeliveryAddressSelection?>
        ) = handleStoreResponse(model, response, store, liveData)

        /**
         * Same area split as handleResponse, but never preselects an address.
         */
        private fun handleStoreResponse(
            model: AddressListViewModel,
            response: DeliveryAddressBaseResponse,
            store: Store?,
            liveData: MutableLiveData<DeliveryAddressSelection?>
        ) {
            val hasNextPage = response.links?.next?.toString()?.isNotEmpty() ?: false
            model.nextPageLink = response.links?.next
            val stores = store?.deliveryAreaIds?.toHashSet() ?: hashSetOf()

            val data = response.data
            val result: DeliveryAddressSelection?
            if (stores.isNotEmpty()) {

                val suitableAddresses = mutableListOf<DeliveryAddress>()
                val other = mutableListOf<DeliveryAddress>()
                data?.forEach { deliveryAddress ->
                    if (deliveryAddress.area?.id?.let { stores.contains(it) } == true) {
                        suitableAddresses.add(deliveryAddress)
                    } else {
                        other.add(deliveryAddress)
                    }
                }

                result = DeliveryAddressSelection(
                    hasNextPage,
                    suitableAddresses,
                    other,
                    -1
                )

            } else {
                // Same as handleResponse: no paging, no split, and null data posts null.
                result = data?.let {
                    DeliveryAddressSelection(
                        false,
                        it,
                        emptyList(),
                        -1
                    )
                }
            }
            liveData.value = result
        }
    }


}
