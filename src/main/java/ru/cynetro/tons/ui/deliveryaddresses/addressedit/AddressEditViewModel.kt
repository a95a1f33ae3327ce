package ru.cynetro.tons.ui.deliveryaddresses.addressedit

import kotlinx.coroutines.coroutineScope
import common.LoadAllAreasBlock
import app.core.onAnyError
import app.core.AddressRepositories
import app.core.updateDeliveryAddress
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AddressesRepository
import app.core.AreasRepository
import app.core.BaseViewModel
import app.core.Event
import app.core.SingleUseValue
import app.core.postEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class AddressEditViewModel(
    val deliveryAddressRepository: AddressesRepository,
    val areaRepository: AreasRepository,
    private val addressRepositories: AddressRepositories
) : BaseViewModel() {


    private val _loadingEvent = MutableLiveData<Event<Unit>>()

    /** The address and areas start loading: the form shows its progress. */
    val loadingEvent: LiveData<Event<Unit>> = _loadingEvent

    /** The start of a load or save, as AddressEditEventTrigger fires it. */
    val actionEvent: MutableLiveData<Event<Unit>>
        get() = _loadingEvent

    /** An address that save turned back for missing required fields. */
    @JvmField
    val incompleteAddress = MutableLiveData<DeliveryAddress>()

    private val _saved = MutableLiveData<SingleUseValue<Unit>>()
    val saved: LiveData<SingleUseValue<Unit>>
        get() = _saved

    private val _progress = MutableLiveData<SingleUseValue<Unit>>()
    val progress: LiveData<SingleUseValue<Unit>>
        get() = _progress

    private val _areas = MutableLiveData<List<Area>>()
    val areas: LiveData<List<Area>>
        get() = _areas

    private val _address = app.core.ObservableLiveData<DeliveryAddress>()
    val address: LiveData<DeliveryAddress>
        get() = _address

    private val _initialAddress = MutableLiveData<DeliveryAddress>()
    val initialAddress: LiveData<DeliveryAddress>
        get() = _initialAddress

    private val _draftAddress = MutableLiveData<DeliveryAddress>()
    val draftAddress: LiveData<DeliveryAddress>
        get() = _draftAddress

    private val _hasLocation = MutableLiveData<Boolean>()
    val hasLocation: LiveData<Boolean>
        get() = _hasLocation

    private val _loadError = MutableLiveData<Event<Unit>>()

    /** The failed load's event, as AddressEditErrorReporter reports it. */
    val pendingError: MutableLiveData<Event<Unit>>
        get() = _loadError
    val loadErrorEvent: LiveData<Event<Unit>>
        get() = _loadError

    /**
     * True only for a non-null, non-blank location. A null address gives false.
     */
    fun updateHasLocation(address: DeliveryAddress?) {
        val loc = address?.location
        _hasLocation.value = !(loc.isNullOrBlank())
    }

    /**
     * When newAddress is given it is used as is and addressId is ignored. The address and the
     * areas load concurrently and both are awaited before either is used.
     */
    fun getAddress(addressId: Int?, newAddress: DeliveryAddress?) {
        app.core.AddressEditEventTrigger(this)()
        launch( {
            val addressDeferred = async{
                if (newAddress != null) {
                    Result.Success(newAddress)
                } else {
                    deliveryAddressRepository.retrieveAddress(addressId.toString())
                }
            }
            val areasDeferred = async{
                allAreas()
            }
            val addressResult = addressDeferred.await()
            val areasResult = areasDeferred.await()
            // Succeeds only when both results carry data. Otherwise one Result.Error is built from
            // addressResult's error, with areasResult passed as the default.
            val addressAndAreas = addressResult.data?.let{ address ->
                areasResult.data?.let{ areas -> Result.Success(address to areas) }
            }
            addressAndAreas ?: Result.Error(throwable = getErrorOrDefault(addressResult, areasResult))
        }, { (deliveryAddress, areas) ->
            postEvent(_progress)
            val existingAreas = areas
            _areas.value = existingAreas
            // Replace the address's area with the matching instance from the loaded list
            deliveryAddress.area = existingAreas.find { it.id == deliveryAddress.area?.id }
            // Here area is null when the address had none or no loaded area shares its id.
            _address.value = deliveryAddress
            updateHasLocation(deliveryAddress)
        }, { error ->
            app.core.AddressEditErrorReporter(this@AddressEditViewModel)()
        })
    }

    /**
     * Shows an address picked on the map or in the area list in place of the current one; null
     * changes nothing.
     */
    fun loadAddress(address: DeliveryAddress?) {
        address ?: return
        _address.value = address
        updateHasLocation(address)
    }

    /**
     * Mode 2 sets the order's delivery address, and without an order id nothing is sent. Otherwise
     * an address with an id is updated and one without is created. saved fires on success.
     */
    fun save(address: DeliveryAddress, mode: Int, orderId: Int) {
        // An address without area, block, street or house is not sent: the form marks what is missing.
        if (address.area == null || address.block.isNullOrBlank() || address.street.isNullOrBlank() ||
            address.houseBuildingNameAndNumber.isNullOrBlank()
        ) {
            incompleteAddress.value = address
            return
        }
        if (mode == 2 && orderId == -1) return
        val id = address.id
        launch({
            when {
                mode == 2 -> app.core.AddAddressV2(this@AddressEditViewModel, address, orderId)
                id != null -> updateDeliveryAddress(address)
                else -> app.core.AddAddress(this@AddressEditViewModel, address)
            }
        }, { savedAddress ->
            // The saved address goes back to the form (AddressUpdater) and to the caller (AddressSaveHandler).
            app.core.AddressUpdater(this@AddressEditViewModel)(savedAddress)
            app.core.AddressSaveHandler(this@AddressEditViewModel, false)(savedAddress)
            postEvent(_saved)
        }, app.core.AddressErrorHandler(this).onAnyError())
    }

    /** The form's address, as AddressUpdater shows a saved one in it. */
    val addressStore: app.core.ObservableLiveData<DeliveryAddress>
        get() = _address

    /** The form's address, as AddressSaveHandler shows a saved one in it. */
    val addressChanges: MutableLiveData<DeliveryAddress>
        get() = _address

    /** Each saved address, once (AddressSaveHandler): the screen hands it back to its caller. */
    val addressSaved = MutableSharedFlow<DeliveryAddress>(extraBufferCapacity = 1)

    /** The saved addresses UpdateDeliveryAddress updates an address in. */
    val repository: AddressesRepository
        get() = deliveryAddressRepository

    /** Where a new address is created (AddAddress) and an order's address set (AddAddressV2). */
    val createAddressUseCase = app.core.CreateAddressUseCase(deliveryAddressRepository, kotlinx.coroutines.Dispatchers.IO)
    val createAddressV2UseCase = app.core.AddressUseCase.CreateAddressV2(deliveryAddressRepository, kotlinx.coroutines.Dispatchers.IO)

    /** A save or delete starts: the form shows its progress. */
    fun onSaveStarted() = app.core.AddressEditEventTrigger(this)()

    /**
     * A save went through: the screen closes with its result. [isDefault] is the default box's
     * state; the saved address carries its default flag in the request already.
     */
    fun onAddressSaved(isDefault: Boolean) = postEvent(_saved)

    /**
     * The toolbar's delete: the address (or, without its id, the one the screen was opened for) is
     * deleted and the screen closes with its result.
     */
    fun deleteAddress(addressId: Int, address: DeliveryAddress?) {
        val id = address?.id ?: addressId
        launch({ deliveryAddressRepository.deleteAddress(id.toString()) }, { postEvent(_saved) },
            app.core.AddressErrorHandler(this).onAnyError())
    }

    /** A failed save: the progress ends and the error is shown. */
    fun onAddressError(error: Throwable) = showError(this, error)

    companion object {
        @JvmStatic
        fun showError(model: AddressEditViewModel, e: Throwable) {
            postEvent(model._progress)
            model.handleError(e)
        }
    }

    /** Every area, loaded by LoadAllAreasBlock. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun allAreas(): Result<List<Area>> =
        coroutineScope { LoadAllAreasBlock(addressRepositories)(this) as Result<List<Area>> }
}
