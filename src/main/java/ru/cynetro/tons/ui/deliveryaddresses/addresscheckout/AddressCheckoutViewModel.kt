/*
 * Loads the current store and the first page of saved addresses at the same time, turns them into
 * adapter rows, and publishes the rows through addresses, or signals the empty or load-error
 * state. The raw addresses behind the rows stay in addressList, which selectAddress searches and
 * deleteAddress trims, so the rows and that list change together. nextLink, store and
 * placeholderAdded are set by the first load. loadMoreAddresses then uses them to append further
 * pages, with loadingMore keeping one page request in flight at a time.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresscheckout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.onAnyError
import app.core.AddressAdapterModel
import app.core.AddressesRepository
import app.core.BaseViewModel
import app.core.Event
import app.core.StoreInfo
import app.core.StoreProductRepository
import app.core.deleteAddress
import app.core.emit
import ru.cynetro.tons.domain.deliveryaddresses.AddressUseCase
import com.github.jasminb.jsonapi.Link
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.Store

class AddressCheckoutViewModel(
    private val addressRepository: AddressesRepository,
    private val storeRepository: StoreProductRepository,
    private val storeInfo: StoreInfo
) : BaseViewModel() {

    private val _loadErrorEvent = MutableLiveData<Event<Unit>>()
    val loadErrorEvent: LiveData<Event<Unit>> = _loadErrorEvent

    private val _emptyEvent = MutableLiveData<Event<Unit>>()
    val emptyEvent: LiveData<Event<Unit>> = _emptyEvent

    /**
     * Emitted by selectAddress when no listed address has the requested id.
     */
    val errorEvent = MutableLiveData<Event<Unit>>()

    private val _addresses = MutableLiveData<ListUIModel<AddressAdapterModel>>()
    internal val addresses: LiveData<ListUIModel<AddressAdapterModel>> = _addresses

    /** The list with the tapped row checked, as AddressItemSelectedHandler posts it. */
    internal val itemSelected: MutableLiveData<ListUIModel<AddressAdapterModel>>
        get() = _addresses

    private val _selectedAddress = MutableLiveData<DeliveryAddress>()
    val selectedAddress: LiveData<DeliveryAddress> = _selectedAddress

    /**
     * Filled only inside buildItems, which appends to it; the first load clears it beforehand so a
     * reload does not duplicate entries.
     */
    val addressList = mutableListOf<DeliveryAddress>()
    /**
     * A null or empty link stops loadMoreAddresses from requesting another page.
     */
    var nextLink: Link? = null
    var store: Store? = null
    /**
     * Set once buildItems has inserted the placeholder row; only the first load resets it.
     */
    var placeholderAdded = false

    fun loadInitialAddressesList(selectedAddress: DeliveryAddress?, addressId: Int) {
        launch(
            block = {
                val storeDeferred = async { storeRepository.retrieveSingleStore(storeInfo.loadStoreId(), storeInfo.loadAreaId()) }
                val addressesDeferred = async { addressRepository.getAllAddressesSelf("1", "16") }
                val storeResult = storeDeferred.await()
                val addressesResult = addressesDeferred.await()
                val store1 = storeResult.data
                val addresses = addressesResult.data
                val success = if (store1 != null && addresses != null) {
                    val nextLink = addresses.links?.next
                    // A missing link and an empty link string both mean there is no next page.
                    val hasNextLink = (nextLink?.toString()?.length ?: 0) > 0
                    this@AddressCheckoutViewModel.store = store1
                    this@AddressCheckoutViewModel.nextLink = nextLink
                    val list = addresses.data ?: emptyList()
                    // Each load lists the fetched addresses afresh.
                    addressList.clear()
                    placeholderAdded = false
                    // This must run after addressList.clear(), because buildItems appends the
                    // fetched addresses to addressList.
                    val items = buildItems(selectedAddress, addressId, store1, list)
                    Result.Success(ListUIModel(hasNextLink, items))
                } else null
                return@launch success ?: Result.Error(throwable = getErrorOrDefault(
                    storeResult,
                    addressesResult
                ))
            },
            onSuccess = { handleResponse(it) },
            onError = {
                _loadErrorEvent.emit()
            })
    }

    /**
     * Marks the row with this id as the chosen one; the choice is confirmed by selectAddress.
     */
    fun checkAddress(addressId: Int) {
        // Nothing happens before the first list has been published.
        val current = _addresses.value ?: return
        // For rows with ids 3, 5 and 7, checkAddress(5) leaves only row 5 checked; the copy goes
        // to the handler rather than being set directly.
        common.AddressItemSelectedHandler(this)(current.copy(list = current.list.map { it.copy(isChecked = it.id == addressId) }))
    }

    /**
     * Deletes the address on the server; when it was the last one listed, the empty state follows.
     */
    fun deleteAddress(addressId: Int, lastAddress: Boolean) {
        launchForResult({ AddressUseCase(addressRepository).deleteAddress(addressId) }, {
            // Runs only after the server delete succeeds, so selectAddress can no longer return
            // the removed address.
            addressList.removeAll { it.id == addressId }
            _addresses.value?.let { _addresses.value = it.copy(list = it.list.filter { item -> item.id != addressId }) }
            // The caller decides the last-address case; this method does not count the remaining
            // rows.
            if (lastAddress) _emptyEvent.emit()
        }, app.core.AddressCheckoutErrorHandler(this).onAnyError())
    }

    fun selectAddress(addressId: Int?) {
        // An unknown id leaves selectedAddress unchanged and emits errorEvent instead.
        val address = addressList.find { it.id == addressId }
        if (address != null) {
            _selectedAddress.value = address
        } else errorEvent.emit()
    }

    private fun buildItems(selectedItem: DeliveryAddress?, addressId: Int, store: Store, list: List<DeliveryAddress>): List<AddressAdapterModel> {
        if (list.isEmpty()) {
            // Returns early, so an empty page adds nothing to addressList and inserts no
            // placeholder.
            return emptyList()
        }
        val items = mutableListOf<AddressAdapterModel>()
        addressList.addAll(list)
        // An id of -1 means the row to check is found by matching label, block and house fields
        // against selectedItem; with no match, no row is checked.
        val addrId = if(addressId == -1) {
            val item = list.find {
                it.label == selectedItem?.label &&
                        it.block == selectedItem?.block &&
                        it.houseBuildingNameAndNumber == selectedItem?.houseBuildingNameAndNumber
            }
            item?.id ?: -1
        } else addressId
        val list1 = store.deliveryAreaIds

        list.forEach { data ->
            val isAreaCovered = list1 != null && list1.contains(data.area?.id)
            // a single placeholder item goes before the first address outside the delivery areas
            if(!isAreaCovered && !placeholderAdded) {
                // Each load clears the flag, so one list holds at most one placeholder.
                placeholderAdded = true
                items.add(AddressAdapterModel())
            }
            val curItem = AddressAdapterModel(
                data.id,
                data.label,
                data.asString(),
                data.id == addrId,
                isAreaCovered
            )
            items.add(curItem)
        }
        // Rows with isSupported true sort first, and within each group rows with a null id come
        // first because false sorts before true. The sort is stable, so rows otherwise keep their
        // fetched order.
        return items.sortedWith(compareByDescending<AddressAdapterModel> { it.isSupported }.thenBy { it.id != null })
    }

    /** The saved-addresses repository the picker's paging (loadMoreAddressesList) reads. */
    val repository: AddressesRepository
        get() = addressRepository

    private var loadingMore = false

    /**
     * Loads the page after the last one through loadMoreAddressesList; its rows
     * join the list. Nothing happens while a page loads or when no next link is left.
     */
    fun loadMoreAddresses(selectedAddress: DeliveryAddress?, addressId: Int) {
        // Repeated calls while a page is loading, or after the last page, return at once.
        if (loadingMore || nextLink?.toString().isNullOrEmpty()) return
        loadingMore = true
        launch({ app.core.loadMoreAddressesList(this@AddressCheckoutViewModel, selectedAddress, addressId) }, { page ->
            loadingMore = false
            // Only hasMore is updated from the page; its rows are added after the current rows. If
            // no list has been published yet, the page is dropped.
            _addresses.value?.let { _addresses.value = ListUIModel(page.hasMore, it.list + page.list) }
        }, {
            // The flag is cleared on failure too, so a later call can retry.
            loadingMore = false
            handleError(it)
        })
    }

    companion object {
        /** The rows of a page ([buildItems]), as loadMoreAddressesList builds them. */
        @JvmStatic
        internal fun buildItems(model: AddressCheckoutViewModel, selectedItem: DeliveryAddress?, addressId: Int, store: Store, list: List<DeliveryAddress>) =
            model.buildItems(selectedItem, addressId, store, list)
    }

    private fun handleResponse(listModel: ListUIModel<AddressAdapterModel>) {
        if (listModel.list.isEmpty()) {
            // An empty result leaves the previously published rows untouched.
            _emptyEvent.emit()
        } else {
            _addresses.value = listModel
        }
    }
}
