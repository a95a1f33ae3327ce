package ru.cynetro.tons.ui.homelocation

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData

import kotlinx.coroutines.withContext

import app.core.AddressItem
import app.core.AddressRepository
import app.core.AreaListItem
import app.core.AreaRepository
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.ErrorMessages
import app.core.Event
import app.core.GovernorateRepository
import app.core.HomeLocationsModel
import app.core.LocationRepository
import app.core.MutableLiveValue
import app.core.RequestStateCache
import app.core.consume

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse

class HomeLocationViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val locationRepository: LocationRepository,
    private val addressRepository: AddressRepository,
    private val areaRepository: AreaRepository,
    private val requestStateCache: RequestStateCache,
    private val governorateRepository: GovernorateRepository
) : BaseViewModel() {
  private val mutableLocations: MutableLiveValue<HomeLocationsModel> = MutableLiveValue()
  val locations: LiveData<HomeLocationsModel>
    get() = mutableLocations

  private val mutableRefresh: MutableLiveValue<Event<Unit>> = MutableLiveValue()
  val refresh: LiveData<Event<Unit>>
    get() = mutableRefresh

  private val mutableError: MutableLiveValue<Event<Unit>> = MutableLiveValue()
  val error: LiveData<Event<Unit>>
    get() = mutableError

  private val mutableEvent: MutableLiveValue<Event<Unit>> = MutableLiveValue()
  val event: LiveData<Event<Unit>>
    get() = mutableEvent

  var deliveryAddresses: MutableList<DeliveryAddress> = mutableListOf()
  var areas: List<Area> = emptyList()

  private val handler = Handler(Looper.getMainLooper())

  /**
   * Emits refresh first so the screen shows progress before the load starts.
   */
  fun loadLocations() {
    mutableRefresh.consume()
    if (credentialsHelper.isLoggedIn) {
      launch({
        // A failed address load yields Error with null data, so only the areas are listed.
        val addresses = getMoreData()
        areas = areaRepository.getAreas()
        buildLocations(deliveryAddresses = addresses.data, areas = areas)
      }, mutableLocations::postValue, { mutableError.consume() })
    } else {
      launch({
        areas = areaRepository.getAreas()
        buildLocations(areas = areas)
      }, mutableLocations::postValue, { mutableError.consume() })
    }
  }

  /**
   * Next-page link for delivery addresses; null means start from the first page.
   */
  private var cursor: String? = null

  fun refresh(query: String) {
    mutableRefresh.consume()
    // Dropping pending callbacks debounces typing: after "ab" then "abc" within 300 ms, only "abc"
    // is filtered.
    handler.removeCallbacksAndMessages(null)
    handler.postDelayed({
      // Runs on the main looper, so the value is set directly rather than posted.
      buildLocations(areas = filter(query)).data?.let { mutableLocations.value = it }
    }, 300)
  }

  /**
   * Queries shorter than two characters keep all areas.
   */
  private fun filter(query: String): List<Area> =
    if (query.length < 2) areas else areas.filter { area: Area -> area.name.startsWith(query, true) }

  /**
   * Lists the delivery addresses and the areas grouped under sorted headers.
   */
  fun buildLocations(
    single: Boolean = false,
    deliveryAddresses: List<DeliveryAddress>? = null,
    areas: List<Area>
  ): Result<HomeLocationsModel> {
    val addressItems = deliveryAddresses?.map { address ->
      var label: String? = address.label
      if (deliveryAddresses.isEmpty()) {
        label = null
      }
      // A missing label falls back to the area's name.
      AddressItem(address.id, label ?: address.area?.name, address.asString())
    }
    val areaItems = ArrayList<AreaListItem>()
    // Governorates are deduplicated and sorted; each header is followed by its areas sorted by
    // name. For areas B in g2 and A, C in g1 the list is: g1, A, C, g2, B.
    val governorates = areas.asSequence().map { it.governorate }.distinct().toMutableList()
    governorates.sort()
    for (governorate in governorates) {
      areaItems.add(AreaListItem(isHeader = true, name = governorate))
      areas.asSequence()
        .filter { it.governorate == governorate }
        .sortedBy { it.name }
        .map { AreaListItem(area = it, isHeader = false, name = it.name) }
        .forEach { areaItems.add(it) }
    }
    return Result.Success(HomeLocationsModel(single, addressItems, areaItems))
  }

  /**
   * Loads the next page of delivery addresses and follows the next link until none remains.
   */
  private suspend fun getMoreData(): Result<List<DeliveryAddress>> {
    // A null cursor becomes an empty URL for the first request.
    val url = cursor ?: ""
    val result = withContext(addressRepository.dispatcher) { addressRepository.loadDeliveryAddresses(url) }
    return result.data?.let { response: DeliveryAddressBaseResponse ->
      deliveryAddresses.addAll(response.data ?: emptyList())
      val next = response.links?.next?.toString()
      cursor = next
      // Recurses once per page until the response has no next link.
      if (next.isNullOrEmpty()) Result.Success(deliveryAddresses) else getMoreData()
    } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNKNOWN_ERROR))
  }
}
