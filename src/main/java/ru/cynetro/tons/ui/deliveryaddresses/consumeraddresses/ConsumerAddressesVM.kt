package ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses

import androidx.lifecycle.LiveData
import app.core.AddressPage
import app.core.BaseViewModel
import app.core.CommonUtils
import app.core.DeliveryAddressRepository
import app.core.ErrorMessages
import app.core.LoadAddressesBlock
import app.core.Pair2
import app.core.PageLink
import app.core.RequestStateCache
import app.core.RequestTracker
import app.core.SessionStore
import app.core.SingleUseValue
import androidx.lifecycle.MutableLiveData
import app.core.emit

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse

/**
 * Publishes load outcomes as one-shot events plus the address page; nextPage holds the link
 * returned by the latest initial load.
 */
class ConsumerAddressesVM(
    private val repository: DeliveryAddressRepository,
    private val tracker: RequestTracker,
    private val cache: RequestStateCache,
    private val session: SessionStore
) : BaseViewModel() {

    private val _loadedEvent = MutableLiveData<SingleUseValue<Unit>>()
    val loadedEvent: LiveData<SingleUseValue<Unit>> = _loadedEvent
    private val _emptyEvent = MutableLiveData<SingleUseValue<Unit>>()
    val emptyEvent: LiveData<SingleUseValue<Unit>> = _emptyEvent
    private val _errorEvent = MutableLiveData<SingleUseValue<Unit>>()
    val errorEvent: LiveData<SingleUseValue<Unit>> = _errorEvent
    private val _addresses = MutableLiveData<AddressPage>()
    val addresses: LiveData<AddressPage> = _addresses
    private val _pages = MutableLiveData<AddressPage>()
    val pages: LiveData<AddressPage> = _pages
    private var nextPage: PageLink? = null

    fun loadInitialAddresses() {
        launch({
            var res: Result<DeliveryAddressBaseResponse>
            val color = session.selectedAddressId()
            // Passes 1 and MAX_ITEMS (16) as the page arguments, with no filter.
            res = CommonUtils.runIo(
                repository.dispatcher, LoadAddressesBlock(
                    Pair2(
                        1,
                        MAX_ITEMS
                    ), repository, null
                )
            )
            val data = res.data
            if (data != null) {
                val links = data.links
                // A missing link and a link whose string form is empty both count as no further
                // page.
                val hasNextPage = !links?.nextPage?.toString().isNullOrEmpty()
                // Overwritten on every successful load, including with null when there is no next
                // link.
                nextPage = links?.nextPage
                // Marks the currently selected address, if it is on this page
                data.data?.firstOrNull {
                    // With duplicate ids only the first matching entry is flagged.
                    it.id == color
                }?.selected = true
                Result.Success(AddressPage(hasNextPage, data.data ?: emptyList()))
            } else {
                // A result with no throwable still fails with a default-message exception, so the
                // error path always gets a cause.
                Result.Error(
                    throwable = res.throwable
                        ?: UnsupportedOperationException(ErrorMessages.defaultErrorMessage)
                )
            }
        }, {
            // An empty page fires emptyEvent instead of publishing, so addresses never receives an
            // empty list from this load.
            if (it.addresses.isEmpty()) {
                _emptyEvent.emit()
            } else {
                _addresses.value = it
            }
        }, {
            // Both failure callbacks fire the same errorEvent.
            _errorEvent.emit()
        }) { _errorEvent.emit() }
    }

    companion object {
        const val MAX_ITEMS = 16
    }
}
