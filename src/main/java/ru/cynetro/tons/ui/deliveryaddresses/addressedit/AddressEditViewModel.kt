package ru.cynetro.tons.ui.deliveryaddresses.addressedit

import androidx.lifecycle.LiveData
import app.core.ApiErrorParser
import app.core.AreaRepository
import app.core.BaseViewModel
import app.core.CartRepository
import app.core.DeliveryAddressRepository
import app.core.DispatcherProvider
import app.core.ErrorResolver
import app.core.RequestStateCache
import app.core.SingleUseValue
import app.core.StateLiveData
import app.core.emitError
import app.core.emitEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class AddressEditViewModel(
    val dispatchers: DispatcherProvider,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val areaRepository: AreaRepository,
    val profileRepository: CartRepository,
    val errorResolver: ErrorResolver,
    val requestStateCache: RequestStateCache
) : BaseViewModel() {


    private val _saved = StateLiveData<SingleUseValue<Unit>>()
    val saved: LiveData<SingleUseValue<Unit>>
        get() = _saved

    private val _progress = StateLiveData<SingleUseValue<Unit>>()
    val progress: LiveData<SingleUseValue<Unit>>
        get() = _progress

    private val _areas = StateLiveData<List<Area>>()
    val areas: LiveData<List<Area>>
        get() = _areas

    private val _address = StateLiveData<DeliveryAddress>()
    val address: LiveData<DeliveryAddress>
        get() = _address

    private val _initialAddress = StateLiveData<DeliveryAddress>()
    val initialAddress: LiveData<DeliveryAddress>
        get() = _initialAddress

    private val _draftAddress = StateLiveData<DeliveryAddress>()
    val draftAddress: LiveData<DeliveryAddress>
        get() = _draftAddress

    private val _hasLocation = StateLiveData<Boolean>()
    val hasLocation: LiveData<Boolean>
        get() = _hasLocation

    /**
     * True only for a non-null, non-blank location. A null address gives false.
     */
    fun updateHasLocation(address: DeliveryAddress?) {
        val loc = address?.location
        _hasLocation.update(!(loc.isNullOrBlank()))
    }

    /**
     * When newAddress is given it is used as is and addressId is ignored. The address and the
     * areas load concurrently and both are awaited before either is used.
     */
    fun getAddress(addressId: Int?, newAddress: DeliveryAddress?) {
        launch( {
            val addressDeferred = async{
                if (newAddress != null) {
                    Result.Success(newAddress)
                } else {
                    deliveryAddressRepository.getDeliveryAddress(addressId)
                }
            }
            val areasDeferred = async{
                withContext(dispatchers.io) {
                    dispatchers.getAreas()
                }
            }
            val addressResult = addressDeferred.await()
            val areasResult = areasDeferred.await()
            // Succeeds only when both results carry data. Otherwise one Result.Error is built from
            // addressResult's error, with areasResult passed as the default.
            val addressAndAreas = addressResult.data?.let{ address ->
                areasResult.data?.let{ areas -> Result.Success(address to areas) }
            }
            addressAndAreas ?: Result.Error(error = addressResult.getErrorOrDefault(areasResult))
        }, { (deliveryAddress, areas) ->
            _progress.emitEvent()
            val existingAreas = areas
            _areas.update(existingAreas)
            // Replace the address's area with the matching instance from the loaded list
            deliveryAddress.area = existingAreas.find { it.id == deliveryAddress.area?.id }
            // Here area is null when the address had none or no loaded area shares its id.
            _address.update(deliveryAddress)
            updateHasLocation(deliveryAddress)
        }, { error ->
            loadErrorEvent.emitEvent()
        })
    }

    companion object {
        @JvmStatic
        fun showError(model: AddressEditViewModel, e: Throwable) {
            model._progress.emitEvent()
            model.errorEvent.emitError(ApiErrorParser.parse(e))
        }
    }
}
