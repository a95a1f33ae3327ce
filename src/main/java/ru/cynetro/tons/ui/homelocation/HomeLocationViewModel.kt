package ru.cynetro.tons.ui.homelocation

import app.core.AddressRepositories
import app.core.AddressesUseCase
import app.core.emitAreasWithFilter
import app.core.loadAreas
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.AddressItem
import app.core.AddressesRepository
import app.core.AreaUIModel
import app.core.AreasRepository
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.ErrorMessages
import app.core.Event
import app.core.HomeLocationsModel
import app.core.emit
import app.core.onAnyError

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse

class HomeLocationViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val addressRepository: AddressesRepository,
    private val areaRepository: AreasRepository,
    private val addressRepositories: AddressRepositories
) : BaseViewModel() {
  private val mutableLocations: MutableLiveData<HomeLocationsModel> = MutableLiveData()
  val locations: LiveData<HomeLocationsModel>
    get() = mutableLocations

  private val mutableRefresh: MutableLiveData<Event<Unit>> = MutableLiveData()
  val refresh: LiveData<Event<Unit>>
    get() = mutableRefresh

  private val mutableError: MutableLiveData<Event<Unit>> = MutableLiveData()
  val error: LiveData<Event<Unit>>
    get() = mutableError

  private val mutableEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
  val event: LiveData<Event<Unit>>
    get() = mutableEvent

  var deliveryAddresses: MutableList<DeliveryAddress> = mutableListOf()
  var areas: List<Area> = emptyList()

  private val handler = Handler(Looper.getMainLooper())

  override fun onCleared() {
    handler.removeCallbacksAndMessages(null)
    super.onCleared()
  }

  /**
   * Emits refresh first so the screen shows progress before the load starts.
   */
  fun loadLocations() {
    mutableRefresh.emit()
    if (credentialsHelper.isLoggedIn()) {
      // Every full load lists the addresses afresh from the first page.
      deliveryAddresses.clear()
      cursor = null
      launch({
        // The first page of addresses and the areas load together (AddressesAndAreasCoroutine).
        app.core.AddressesAndAreasCoroutine(this@HomeLocationViewModel)(this)
      }, mutableLocations::postValue, app.core.HomeLocationErrorAction(this).onAnyError())
    } else {
      launch({
        loadAreas() as Result<HomeLocationsModel>
      }, mutableLocations::postValue, app.core.HomeLocationErrorHandler2(this).onAnyError())
    }
  }

  /**
   * Next-page link for delivery addresses; null means start from the first page.
   */
  private var cursor: String? = null

  fun refresh(query: String) {
    mutableRefresh.emit()
    // Dropping pending callbacks debounces typing: after "ab" then "abc" within 300 ms, only "abc"
    // is filtered.
    handler.removeCallbacksAndMessages(null)
    handler.postDelayed({
      // Runs on the main looper, so the value is set directly rather than posted.
      // A guest has no addresses: only the areas are filtered (emitAreasWithFilter).
      if (credentialsHelper.isLoggedIn()) app.core.AddressFilterCoroutine(this, query).run()
      else viewModelScope.launch { emitAreasWithFilter(query) }
    }, 300)
  }

  /** The load's error event, as HomeLocationErrorAction and HomeLocationErrorHandler2 fire it. */
  val errorEvent: MutableLiveData<Event<Unit>>
    get() = mutableError
  val errorSource: MutableLiveData<Event<Unit>>
    get() = mutableError

  /** The loaded addresses AddressFilterCoroutine filters; AddressesAndAreasCoroutine sets the first page. */
  var addresses: MutableList<DeliveryAddress>
    get() = deliveryAddresses
    set(value) {
      deliveryAddresses = value
    }

  /** The first page of addresses and every area, as AddressesAndAreasCoroutine loads them together. */
  val addressesUseCase: AddressesUseCase
    get() = AddressesUseCase(addressRepository, addressRepositories.dispatcher)
  val areasUseCase: AddressRepositories
    get() = addressRepositories

  /** Where a guest's areas load (GetAreasContinuation). */
  val areasRepository: AddressRepositories
    get() = addressRepositories

  /** The areas chosen so far; a new area load starts them afresh (GetAreasContinuation). */
  var selectedAreas: MutableList<Area> = mutableListOf()

  /** The next page's link of the addresses (AddressesAndAreasCoroutine); null or empty: none. */
  var nextPageCursor: String?
    get() = cursor
    set(value) {
      cursor = value
    }

  /** The addresses after the first page, followed from nextPageCursor to the last page. */
  suspend fun fetchLocations(): Result<List<DeliveryAddress>> = getMoreData()

  /** Lists the addresses and the areas; [hasMore] tells whether the addresses had further pages. */
  fun buildResult(hasMore: Boolean, addresses: List<DeliveryAddress>, areas: List<Area>): Result<HomeLocationsModel> =
    buildLocations(hasMore, addresses, areas)

  /** Lists the areas alone (a guest's load, GetAreasContinuation). */
  fun updateState(areas: List<Area>): Result<HomeLocationsModel> = buildLocations(areas = areas)

  /** The areas a query keeps (emitAreasWithFilter). */
  fun filterAreas(query: String): List<Area> = filter(query)

  /** Shows the areas alone, filtered; this runs on the main looper (emitAreasWithFilter). */
  fun emit(areas: List<Area>) = setAddressesFromFilter(false, null, areas, 1)

  /** The areas a query keeps, for AddressFilterCoroutine. */
  fun selectedAddresses(query: String): List<Area> = filter(query)

  /** Lists the filtered addresses and areas; the list is shown at once (this runs on the main looper). */
  fun setAddressesFromFilter(single: Boolean, addresses: List<DeliveryAddress>?, areas: List<Area>, state: Int) {
    buildLocations(single, addresses, areas).data?.let { mutableLocations.value = it }
  }

  /** The picked area becomes the delivery area, then the screen is told to close. */
  fun selectArea(area: AreaUIModel) {
    val id = area.id ?: return
    areaRepository.setAreaId(id)
    areaRepository.setAreaName(area.title)
    mutableEvent.emit()
  }

  /** The saved address picked in the list (AddressSelectHandler); the screen hands it to [selectAddress]. */
  val selectedAddress: MutableLiveData<DeliveryAddress> = MutableLiveData()

  /** A pick waiting to be handled; AddressSelectHandler empties it on each pick. */
  val pendingState: MutableLiveData<Event<Unit>> = MutableLiveData()

  /** The last pick's command; AddressSelectHandler empties it once a pick matched an address. */
  val addressSelectedCommand: MutableLiveData<Event<Unit>> = MutableLiveData()

  /** The picked saved address's area becomes the delivery area, then the screen is told to close. */
  fun selectAddress(address: DeliveryAddress) {
    val area = address.area ?: return
    areaRepository.setAreaId(area.id)
    areaRepository.setAreaName(area.name)
    mutableEvent.emit()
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
    val areaItems = ArrayList<AreaUIModel>()
    // Governorates are deduplicated and sorted; each header is followed by its areas sorted by
    // name. For areas B in g2 and A, C in g1 the list is: g1, A, C, g2, B.
    val governorates = areas.asSequence().map { it.governorate }.distinct().toMutableList()
    governorates.sort()
    for (governorate in governorates) {
      areaItems.add(AreaUIModel(isGovernorate = true, title = governorate))
      areas.asSequence()
        .filter { it.governorate == governorate }
        .sortedWith(app.core.AreaNameComparator())
        .map(app.core.AreaMapper)
        .forEach { areaItems.add(it) }
    }
    return Result.Success(HomeLocationsModel(single, addressItems, areaItems))
  }

  /**
   * Loads the next page of delivery addresses and follows the next link until none remains.
   */
  private suspend fun getMoreData(): Result<List<DeliveryAddress>> {
    // A null or empty cursor asks for the first page.
    val url = cursor ?: ""
    val result = if (url.isEmpty()) addressRepository.getAllAddressesSelf("1", "16") else addressRepository.getAllAddressesNext(url)
    return result.data?.let { response: DeliveryAddressBaseResponse ->
      deliveryAddresses.addAll(response.data ?: emptyList())
      val next = response.links?.next?.toString()
      cursor = next
      // Recurses once per page until the response has no next link.
      if (next.isNullOrEmpty()) Result.Success(deliveryAddresses) else getMoreData()
    } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
  }
}
