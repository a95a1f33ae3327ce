package ru.cynetro.tons.ui.deliveryaddresses.addresscheckout

import androidx.lifecycle.LiveData
import core.AddressItem
import core.AddressRepository
import core.AppLiveData
import app.core.BaseViewModel
import core.Event
import core.Link
import core.ResultRepository
import app.core.StoreAreaDependencies
import core.StoreRepository
import core.notify
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.Store

class AddressCheckoutViewModel(
    private val dependencies: StoreAreaDependencies,
    private val addressRepository: AddressRepository,
    private val storeRepository: StoreRepository,
    private val resultRepository: ResultRepository
) : BaseViewModel() {

    private val _loadErrorEvent = AppLiveData<Event<Unit>>()
    val loadErrorEvent: LiveData<Event<Unit>> = _loadErrorEvent

    private val _emptyEvent = AppLiveData<Event<Unit>>()
    val emptyEvent: LiveData<Event<Unit>> = _emptyEvent

    private val _addresses = AppLiveData<ListUIModel<AddressItem>>()
    val addresses: LiveData<ListUIModel<AddressItem>> = _addresses

    private val _selectedAddress = AppLiveData<DeliveryAddress>()
    val selectedAddress: LiveData<DeliveryAddress> = _selectedAddress

    val addressList = mutableListOf<DeliveryAddress>()
    var nextLink: Link? = null
    var store: Store? = null
    var placeholderAdded = false

    fun loadInitialAddressesList(selectedAddress: DeliveryAddress?, addressId: Int) {
        launch(
            block = {
                val storeDeferred = async { dependencies.loadStore() }
                val addressesDeferred = async { addressRepository.loadAddresses(Pair(1, 16)) }
                val storeResult = storeDeferred.await()
                val addressesResult = addressesDeferred.await()
                val store1 = storeResult.data
                val addresses = addressesResult.data
                val success = if (store1 != null && addresses != null) {
                    val nextLink = addresses.links?.next()
                    // A missing or empty next link both count as no further page.
                    val hasNextLink = (nextLink?.toString()?.length ?: 0) > 0
                    this@AddressCheckoutViewModel.store = store1
                    this@AddressCheckoutViewModel.nextLink = addresses.links?.next()
                    val list = addresses.data ?: emptyList()
                    val items = buildItems(selectedAddress, addressId, store1, list)
                    Result.Success(ListUIModel(hasNextLink, items))
                } else null
                return@launch success ?: Result.Error(errors = getErrorOrDefault(
                    storeResult,
                    addressesResult
                ))
            },
            onSuccess = { handleResponse(it) },
            onError = {
                errorEvent.notify()
            },
            onFinally = {
                _loadErrorEvent.notify()
                addressList.clear()
            })
    }

    fun selectAddress(addressId: Int?) {
        // Unknown or null ids raise errorEvent and leave the selection unchanged.
        val address = addressList.find { it.id == addressId }
        if (address != null) {
            _selectedAddress.update(address)
        } else errorEvent.notify()
    }

    private fun buildItems(selectedItem: DeliveryAddress?, addressId: Int, store: Store, list: List<DeliveryAddress>): List<AddressItem> {
        if (list.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<AddressItem>()
        addressList.addAll(list)
        // An addressId of -1 means the selection is found by matching label, block and house
        // fields against selectedItem. If nothing matches, it stays -1.
        val addrId = if(addressId == -1) {
            val item = list.find {
                it.label == selectedItem?.label &&
                        it.block == selectedItem?.block &&
                        it.houseBuildingNameAndNumber == selectedItem?.houseBuildingNameAndNumber
            }
            item?.id ?: -1
        } else addressId
        val list1 = store.deliveryAreaIds

        addressList.forEach { data ->
            val isAreaCovered = list1 != null && list1.contains(data.area?.id)
            // a single placeholder item goes before the first address outside the delivery areas
            if(!isAreaCovered && !placeholderAdded) {
                // The flag lives on the view model, so later builds in this instance add no second
                // placeholder.
                placeholderAdded = true
                items.add(AddressItem())
            }
            val curItem = AddressItem(
                data.id,
                data.label,
                data.asString(),
                data.id == addrId,
                isAreaCovered
            )
            items.add(curItem)
        }
        // Covered addresses come first. Within each group, items with a null id (the placeholder)
        // sort ahead of real addresses, and the stable sort keeps the order they were added in.
        return items.sortedWith(compareByDescending<AddressItem> { it.isAvailable }.thenBy { it.id != null })
    }

    private fun handleResponse(listModel: ListUIModel<AddressItem>) {
        // An empty list fires emptyEvent instead of publishing it.
        if (listModel.list.isEmpty()) {
            _emptyEvent.notify()
        } else {
            _addresses.update(listModel)
        }
    }
}
