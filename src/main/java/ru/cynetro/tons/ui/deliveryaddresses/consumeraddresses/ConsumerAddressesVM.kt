/*
 * Fetches delivery addresses page by page from AddressesRepository and publishes them through
 * LiveData. loadInitialAddresses requests the first page on the IO dispatcher, keeps the next-page
 * link in nextPage and marks the address whose id StoreInfo holds. It then either fires emptyEvent
 * or sets addresses and fires loadedEvent. loadMore uses that nextPage link and the loadingMore
 * flag to fetch later pages into pages, and selectAddress writes the picked id back to StoreInfo
 * for the next initial load to read.
 */
package ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses

import androidx.lifecycle.LiveData
import app.core.onAnyError
import app.core.Event
import app.core.AddressPage
import app.core.AddressesRepository
import app.core.BaseViewModel
import app.core.ErrorMessages
import app.core.Pair2
import app.core.SingleUseValue
import app.core.loadMoreAddresses
import app.core.StoreInfo
import androidx.lifecycle.MutableLiveData
import app.core.postEvent
import com.github.jasminb.jsonapi.Link
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse

class ConsumerAddressesVM(
    val repository: AddressesRepository,
    private val storeInfo: StoreInfo
) : BaseViewModel() {

    private val _loadedEvent = MutableLiveData<SingleUseValue<Unit>>()
    val loadedEvent: LiveData<SingleUseValue<Unit>> = _loadedEvent
    private val _emptyEvent = MutableLiveData<SingleUseValue<Unit>>()
    val emptyEvent: LiveData<SingleUseValue<Unit>> = _emptyEvent
    private val _errorEvent = MutableLiveData<SingleUseValue<Unit>>()
    val errorEvent: LiveData<SingleUseValue<Unit>> = _errorEvent
    /**
     * Holds only a non-empty first page; later pages arrive in pages instead.
     */
    private val _addresses = MutableLiveData<AddressPage>()
    val addresses: LiveData<AddressPage> = _addresses
    private val _pages = MutableLiveData<AddressPage>()
    val pages: LiveData<AddressPage> = _pages
    /**
     * Taken from links.next on every initial load; a null link, or one whose string form is empty,
     * makes loadMore do nothing.
     */
    var nextPage: Link? = null

    /** Where the selected address's id is kept; a loaded page marks that address. */
    val selectedAddressSource: StoreInfo
        get() = storeInfo

    /**
     * Cleared on both success and failure, so one failed request does not block later calls.
     */
    private var loadingMore = false

    /**
     * Loads the page after the last one through loadMoreAddresses; it reaches
     * [pages]. Nothing happens while a page loads or when no next link is left.
     */
    fun loadMore() {
        // With a null link the safe call yields null, which isNullOrEmpty treats as empty.
        if (loadingMore || nextPage?.toString().isNullOrEmpty()) return
        loadingMore = true
        launch({ loadMoreAddresses() }, {
            loadingMore = false
            _pages.value = it
        }, {
            loadingMore = false
            handleError(it)
        })
    }
    private val _pickResult = MutableLiveData<Event<Unit>>()
    val pickResult: LiveData<Event<Unit>> = _pickResult

    /** Stores the tapped address as the selected one, then reports the pick. */
    fun selectAddress(address: DeliveryAddress) {
        // An address without an id is stored as -1.
        storeInfo.saveSelectedAreaOrAddress(address.id ?: -1, SELECTED_ADDRESS)
        _pickResult.postEvent()
    }

    fun loadInitialAddresses() {
        launch({
            var res: Result<DeliveryAddressBaseResponse>
            val color = storeInfo.loadSelectedAreaOrAddress()
            val page = Pair2(1, MAX_ITEMS)
            // Page 1 and MAX_ITEMS are sent as the strings "1" and "16".
            res = withContext(Dispatchers.IO) {
                repository.getAllAddressesSelf(page.first.toString(), page.second.toString())
            }
            val data = res.data
            if (data != null) {
                val links = data.links
                val hasNextPage = !links?.next?.toString().isNullOrEmpty()
                nextPage = links?.next
                // Marks the currently selected address, if it is on this page
                data.data?.firstOrNull {
                    it.id == color
                }?.isSelected = true
                // A null item list becomes empty, which the success branch turns into emptyEvent.
                Result.Success(AddressPage(hasNextPage, data.data ?: emptyList()))
            } else {
                // Without data the repository's throwable is passed on, or an
                // UnsupportedOperationException when it has none.
                Result.Error(
                    throwable = res.throwable
                        ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)
                )
            }
        }, {
            // An empty first page leaves addresses unchanged.
            if (it.addresses.isEmpty()) {
                postEvent(_emptyEvent)
            } else {
                _addresses.value = it
                postEvent(_loadedEvent)
            }
        }, app.core.ConsumerAddressesErrorHandler(this).onAnyError())
    }

    companion object {
        const val MAX_ITEMS = 16

        /** Kind stored with the id of an address picked here. */
        const val SELECTED_ADDRESS = "ADDRESS"
    }
}
