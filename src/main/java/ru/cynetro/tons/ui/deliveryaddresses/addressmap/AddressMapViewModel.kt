package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.location.Location
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import app.core.AddressRepositories
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.GeocoderDependencies
import app.core.GeocoderDependencies2
import app.core.GeocoderDependencies3
import app.core.GeocoderHolder
import app.core.MoveToPlaceModel
import app.core.PreferenceHelper
import app.core.SingleUseValue
import app.core.isNetworkError
import app.core.postEvent
import app.core.placeBySuggestion
import common.LoadPolygonsBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.map
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.googlegeocoding.GeoCoderLocation
import ru.cynetro.tons.data.model.googlegeocoding.Polygon

class AddressMapViewModel(
    val addressRepositories: AddressRepositories,
    val geocoderHolder: GeocoderHolder,
    val geocoderDependencies: GeocoderDependencies,
    val geocoderDependencies3: GeocoderDependencies3,
    val geocoderDependencies2: GeocoderDependencies2,
    val credentialsHelper: CredentialsHelper,
    val preferenceHelper: PreferenceHelper
) : BaseViewModel() {

    val _polygons = MutableLiveData<List<Polygon>>()
    val polygons: LiveData<List<Polygon>> = _polygons

    val _addressText = MutableLiveData<String>()
    val addressText: LiveData<String> = _addressText

    val _moveToPlace = MutableLiveData<MoveToPlaceModel>()
    val moveToPlace: LiveData<MoveToPlaceModel> = _moveToPlace

    val _selectedAddress = MutableLiveData<DeliveryAddress>()
    val selectedAddress: LiveData<DeliveryAddress> = _selectedAddress

    val _errorEvent = MutableLiveData<SingleUseValue<Unit>>()
    val errorEvent: LiveData<SingleUseValue<Unit>> = _errorEvent

    val _placesSuggestions = MutableLiveData<List<PlacesSuggestion>>()
    val placesSuggestions: LiveData<List<PlacesSuggestion>> = _placesSuggestions

    /** Where a typed search's places go (AddressMapSearchWatcher): the screen's suggestions. */
    val searchResults: MutableLiveData<List<PlacesSuggestion>>
        get() = _placesSuggestions

    /** Runs block; its data goes to onSuccess, a failure to onError (the search watcher's requests). */
    fun <T> launchRequest(block: suspend () -> Result<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        launch({ block() }, onSuccess, { it?.let(onError) })

    val _locationErrorEvent = MutableLiveData<SingleUseValue<Unit>>()
    val locationErrorEvent: LiveData<SingleUseValue<Unit>> = _locationErrorEvent

    val _isBusy = MutableLiveData<Boolean>()
    val isBusy: LiveData<Boolean> = _isBusy

    fun loadAddressByLocation(
        location: GeoCoderLocation,
        isSaveToRepo: Boolean,
        isSearchAddress: Boolean
    ) {
        // Geocoding runs on the holder's own dispatcher; the two lambdas after it handle success
        // and failure.
        launch({
            withContext(geocoderHolder.dispatcher) {
                app.core.FindAddressByLocationCoroutine(geocoderHolder, location)()
            }
        }, { deliveryAddress ->
            val address = deliveryAddress.copy(location = "${location.lat},${location.lng}")
            // A result with no area is reported as an error and never becomes the selected
            // address.
            if (deliveryAddress.area == null) {
                postEvent(_errorEvent)
            } else {
                setSelectedAddress(address, isSaveToRepo)
            }

        }, {
            postEvent(_errorEvent)
            // The generic error is always posted. The location error is added only for a search,
            // and not for network failures.
            if (isSearchAddress && !it.isNetworkError()) {
                postEvent(_locationErrorEvent)
            }
        })
    }

    fun updateLastKnownLocation(location: Location?) {
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            // Preferences are written only when the position changed, in the "lat: lng" form,
            // which differs from the "lat,lng" form used on addresses.
            if (latLng != preferenceHelper.lastKnownLocation) {
                preferenceHelper.preferences.edit {
                    putString(
                        "ru.cynetro.tons.data.local.PreferenceHelper.KEY_LAST_KNOWN_USER_LOCATION",
                        "${latLng.latitude}: ${latLng.longitude}"
                    )
                }
            }
            // Assigned even when unchanged.
            preferenceHelper.lastKnownLocation = latLng
        }
    }

    /**
     * A null address is ignored.
     */
    fun setSelectedAddress(deliveryAddress: DeliveryAddress?, isSaveToRepo: Boolean) {
        deliveryAddress?.let {
            if (isSaveToRepo) {
                // For example, "55.75,37.61" splits into ["55.75", "37.61"]. A missing or blank
                // half returns from the whole function, so that address is not selected either.
                deliveryAddress.location?.split(",")?.let {
                    val lat = it.getOrNull(0)
                    val lng = it.getOrNull(1)
                    if (lat.isNullOrBlank() || lng.isNullOrBlank()) {
                        return
                    }
                    // This assigns through setValue, which LiveData allows only on the main
                    // thread.
                    _moveToPlace.value =
                        MoveToPlaceModel(lat.toDouble(), lng.toDouble(), animate = false)
                }
            }
            _selectedAddress.value = it
        }
    }

    /** The screen's progress, as HandleAddressMapError resets it. */
    val loadingState: MutableLiveData<Boolean>
        get() = loading as MutableLiveData<Boolean>

    /** The repositories LoadPolygonsBlock fetches the store's delivery polygons with. */
    val polygonsRepository: AddressRepositories
        get() = addressRepositories

    /**
     * The polygons of the chosen store's delivery areas, by LoadPolygonsBlock
     * (area id to its points), as the map draws them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPolygons(): Result<List<Polygon?>?> = coroutineScope {
        (LoadPolygonsBlock(this@AddressMapViewModel)(this) as Result<Map<Int, List<Pair<Double, Double>>>>)
            .map { areas -> areas.values.map { points -> Polygon(points.map { (lat, lng) -> LatLng(lat, lng) }) } }
    }

    /**
     * Searches start again at index: the first index suggestions are dropped.
     */
    fun getSuggestions(query: String, index: Int) {
        launch({ app.core.SearchAddresses(this@AddressMapViewModel, query) }, { _placesSuggestions.value = it.drop(index) }, ::handleError)
    }

    /** A picked suggestion's place, by placeBySuggestion. */
    suspend fun searchByText(placeId: String): Result<LatLng?> = placeBySuggestion(placeId)

    /** Where LoadSuggestionsTask asks for places. */
    val geocoderRepository: GeocoderHolder
        get() = geocoderHolder

    /** Where placeBySuggestion looks a place up. */
    val placesRepository: GeocoderHolder
        get() = geocoderHolder

    /**
     * A found place is looked up like a search: the map moves there and the address is selected.
     */
    fun showSearchResult(latLng: LatLng?) {
        if (latLng != null) {
            loadAddressByLocation(GeoCoderLocation(latLng.latitude, latLng.longitude), isSaveToRepo = true, isSearchAddress = true)
        }
    }

    /** The repository LoadAddressByPaci looks a PACI number up in. */
    val addressRepository: GeocoderDependencies get() = geocoderDependencies

    /** The map's error event (an address outside every area), as AddressSaver raises it. */
    val messages: MutableLiveData<SingleUseValue<Unit>>
        get() = _errorEvent

    /** Selects [address] as the one to keep, with its default flag set to [isDefaultAddress] (AddressSaver). */
    fun saveAddress(address: DeliveryAddress, isDefaultAddress: Boolean) =
        setSelectedAddress(address.copy(default = isDefaultAddress), isSaveToRepo = true)

    /** Looks up the address at the pin, as a move of the map does. */
    fun saveLocation(location: GeoCoderLocation, isSaveToRepo: Boolean, isSearchAddress: Boolean) =
        loadAddressByLocation(location, isSaveToRepo, isSearchAddress)

    /** The device's last location, as the map's location listener (ActivityCallbacks) hands it on. */
    fun setLocation(location: Location?) = updateLastKnownLocation(location)
}
