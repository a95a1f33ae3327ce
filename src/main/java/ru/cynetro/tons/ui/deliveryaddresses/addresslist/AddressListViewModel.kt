package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import androidx.lifecycle.LiveData
import app.core.AddressRepository
import app.core.BaseViewModel
import app.core.DeliveryAddressSelection
import app.core.ErrorHandler
import app.core.Event
import app.core.PageLink
import app.core.RequestStateCache
import app.core.ResourceProvider
import app.core.Router
import app.core.StateLiveData
import app.core.StoreRepository
import app.core.StoresHolder

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * Loads delivery addresses and, when the store has delivery areas, splits them into ones inside
 * those areas and the rest.
 */
class AddressListViewModel(
    private val stores: StoresHolder,
    private val addressRepository: AddressRepository,
    private val storeRepository: StoreRepository,
    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val requestState: RequestStateCache,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Overwritten by every response, and set to null when the response carries no next link.
     */
    private var nextPageLink: PageLink? = null

    private val showLoadingEvent = StateLiveData<Event<Unit>>()
    val showLoading: LiveData<Event<Unit>> = showLoadingEvent

    private val hideLoadingEvent = StateLiveData<Event<Unit>>()
    val hideLoading: LiveData<Event<Unit>> = hideLoadingEvent

    private val showErrorEvent = StateLiveData<Event<Unit>>()
    val showError: LiveData<Event<Unit>> = showErrorEvent

    private val storeLiveData = StateLiveData<Store>()
    val store: LiveData<Store> = storeLiveData


    private val addressesLiveData = StateLiveData<DeliveryAddressSelection?>()
    val addresses: LiveData<DeliveryAddressSelection?> = addressesLiveData

    private val selectedAddressesLiveData = StateLiveData<DeliveryAddressSelection?>()
    val selectedAddresses: LiveData<DeliveryAddressSelection?> = selectedAddressesLiveData

    private val selectedAddressLiveData = StateLiveData<DeliveryAddress>()
    val selectedAddress: LiveData<DeliveryAddress> = selectedAddressLiveData


    private val selectedIndexLiveData = StateLiveData<Pair<Int, Boolean>>()
    val selectedIndex: LiveData<Pair<Int, Boolean>> = selectedIndexLiveData

    /**
     * Type 2 lists the store's addresses through storeRepository, and every other type lists the
     * user's addresses. Loading start and end go out as separate one-shot events.
     */
    fun loadAddresses(store: Store?, selectedAddress: DeliveryAddress?, storeId: Int?, addressListDestinationType: Int) {
        if (addressListDestinationType == 2) {
            launch(
                request = { storeRepository.requestStoreAddresses(store, storeId) },
                response = {
                    handleStoreResponse(this@AddressListViewModel, it, storeLiveData.value, addressesLiveData)
                },
                errorState = {
                    showErrorEvent.value = Event(Unit)
                },
                loadingState = { isLoading ->
                    if (isLoading) showLoadingEvent.value = Event(Unit) else hideLoadingEvent.value = Event(Unit)
                }
            )
        } else {
            launch(
                request = { addressRepository.requestAddresses() },
                response = {
                    handleResponse(
                        this@AddressListViewModel,
                        it,
                        selectedAddress,
                        addressesLiveData,
                        addressListDestinationType,
                        store
                    )
                },
                errorState = {
                    showErrorEvent.value = Event(Unit)
                },
                loadingState = { isLoading ->
                    if (isLoading) showLoadingEvent.value = Event(Unit) else hideLoadingEvent.value = Event(Unit)
                }
            )
        }

    }


    companion object {

        private fun handleResponse(
            model: AddressListViewModel,
            response: DeliveryAddressBaseResponse,
            selectAddress: DeliveryAddress?,
            liveData: StateLiveData<DeliveryAddressSelection?>,
            addressListDestinationType: Int,
            store: Store?
        ) {
            val data = response.data
            // False when links or the next link is missing, or when the link's string is empty.
            val hasNextPage = response.links?.nextLink()?.toString()?.isNotEmpty() ?: false
            model.nextPageLink = response.links?.nextLink()

            if (AddressListActivity.isAllowedType(addressListDestinationType)) {
                if (addressListDestinationType == 0) {

                    // A null store or null id list gives an empty set, which turns off the split
                    // below.
                    val stores = store?.deliveryAreaIds?.toHashSet() ?: hashSetOf()

                    if (stores.isNotEmpty()) {

                        val suitableAddresses = mutableListOf<DeliveryAddress>()
                        val other = mutableListOf<DeliveryAddress>()
                        data?.forEach { deliveryAddress ->
                            if (deliveryAddress.area != null && deliveryAddress.area.id?.let { stores.contains(it) } == true) {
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


        /**
         * Same area split as handleResponse, but never preselects an address.
         */
        private fun handleStoreResponse(
            model: AddressListViewModel,
            response: DeliveryAddressBaseResponse,
            store: Store?,
            liveData: StateLiveData<DeliveryAddressSelection?>
        ) {
            val hasNextPage = response.links?.nextLink()?.toString()?.isNotEmpty() ?: false
            model.nextPageLink = response.links?.nextLink()
            val stores = store?.deliveryAreaIds?.toHashSet() ?: hashSetOf()

            val data = response.data
            val result: DeliveryAddressSelection?
            if (stores.isNotEmpty()) {

                val suitableAddresses = mutableListOf<DeliveryAddress>()
                val other = mutableListOf<DeliveryAddress>()
                data?.forEach { deliveryAddress ->
                    if (deliveryAddress.area != null && deliveryAddress.area.id?.let { stores.contains(it) } == true) {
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
