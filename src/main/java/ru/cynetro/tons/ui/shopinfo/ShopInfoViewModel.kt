/*
 * Loads the current store and its delivery times, works out how many hours away the first delivery
 * slot is, and publishes the store, the slot days, the view state and error events as LiveData.
 * loadStoreInfo works in two stages. The first request fetches the store, then that store's
 * delivery times, and posts the store. On completion, a second request through
 * ShopInfoDeliveryTimesFetcher builds the DeliveryDay lists for slots. The local currentStore is
 * shared between the first block and onComplete. Failures in either stage go to
 * ShopInfoErrorHandler, and dataState and errors expose one and the same LiveData.
 */
package ru.cynetro.tons.ui.shopinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CartDataSourceProvider
import app.core.DeliveryTimeModel
import app.core.DeliveryTimesDependencies
import app.core.Event
import app.core.NO_DATA_MESSAGE
import app.core.PermissionStatusProvider
import app.core.StoreAreaDependencies
import app.core.notify
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store
import kotlinx.coroutines.CoroutineScope
import app.core.ShopInfoErrorHandler
import app.core.ShopInfoDeliveryTimesFetcher
import kotlinx.coroutines.withContext

/**
 * storeArea supplies the store, deliveryTimes the timeslots, and permissions the cart data source;
 * each loader runs on its own dispatcher.
 */
class ShopInfoViewModel(private val storeArea: StoreAreaDependencies,
                        private val deliveryTimes: DeliveryTimesDependencies,
                        private val cartDataSource: CartDataSourceProvider,
                        private val permissions: PermissionStatusProvider) : BaseViewModel() {

    /**
     * A day's heading is either one of the two named days or a date string that has already been
     * formatted.
     */
    sealed class DayTitle {
        data class Date(val formattedDate: String) : DayTitle()
        object Today : DayTitle()
        object Tomorrow : DayTitle()
    }

    /**
     * daySlots may be null.
     */
    data class DeliveryDay(val dayName: DayTitle, val daySlots: List<TimeslotItem>?)
    data class TimeslotItem(val timeSlot: String?, val slotPrice: String?)

    /**
     * Notified in onFinally of the first request, after either success or error.
     */
    private val loadingEventLive = MutableLiveData<Event<Unit>>()
    val loadingEvent: LiveData<Event<Unit>> get() = loadingEventLive

    private val storeLive = MutableLiveData<Store>()
    val store: LiveData<Store> get() = storeLive

    private val slotsLive = MutableLiveData<List<DeliveryDay>>()
    val slots: LiveData<List<DeliveryDay>> get() = slotsLive

    /**
     * Within this class it is only ever set to 1, by request's start callback.
     */
    private val viewStateLive = MutableLiveData<Int>()
    /** The screen's state as ShopInfoActivity.showState takes it: 1 while the store loads. */
    val viewState: LiveData<Int> get() = viewStateLive

    private val errorEventLive = MutableLiveData<Event<Unit>>()
    /** Fires when the store, its delivery times or its slots could not be loaded. */
    val dataState: LiveData<Event<Unit>> get() = errorEventLive

    /** The delivery times' source, as ShopInfoDeliveryTimesFetcher asks it for the store's days. */
    val deliveryTimesHolder: DeliveryTimesDependencies
        get() = deliveryTimes

    /** Where the chosen area comes from: the days are those delivered to it. */
    val cityRepository: PermissionStatusProvider
        get() = permissions

    /** The same error event, as ShopInfoErrorHandler notifies it. */
    val errors: MutableLiveData<Event<Unit>> get() = errorEventLive

    fun loadStoreInfo() {
        // Both the first block and onComplete capture this. It is set only once a store has
        // loaded, so the second request runs only in that case, even when the delivery times then
        // fail.
        var currentStore: Store? = null
        request(
            block = {
                val storeResult = withContext(storeArea.dispatcher) {
                    storeArea.loadCurrentStore()
                }
                val loadedStore = storeResult.data
                val deliveryResult: Result<TimeslotsPerDay>? = if (loadedStore != null) {
                    currentStore = loadedStore
                    withContext(deliveryTimes.dispatcher) {
                        deliveryTimes.loadDeliveryTimes(
                            DeliveryTimeModel(
                                storeSlug = loadedStore.id.toString(),
                                cartDataSource = permissions.cartDataSource()
                            ))
                    }
                } else {
                    null
                }
                val result = deliveryResult ?: Result.Error(
                    throwable = storeResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))

                val data = result.data
                if (data != null) {
                    // Worked example with the default zone at UTC: date 1700000000 gives
                    // dateMillis 1,700,000,000,000. A first slot "09:00AM - 11:00AM" splits to
                    // "09:00AM", which parses to 32,400,000 ms. If now is 5.5 hours before the
                    // sum, hoursDiff is 5.
                    val currentTimeMillis = System.currentTimeMillis()
                    val store = currentStore
                    val slot = data.data?.firstOrNull()?.slot
                        ?.split(TIMESLOT_DELIMITER)
                        ?.firstOrNull()
                    if (slot != null) {
                        try {
                            // date is in seconds; when it is null, only the slot's time is
                            // counted.
                            val dateMillis = (data.date ?: 0L) * 1000
                            // AM/PM markers are the Latin ones the slot strings use; a slot that does not parse
                            // throws ParseException and leaves the store unchanged.
                            val timeslotFormatter = SimpleDateFormat("hh:mmaaa", Locale.US)
                            val fullStartTime = timeslotFormatter.parse(slot)?.time ?: 0L
                            val fullAvailabilityDay = dateMillis + fullStartTime
                            if (fullAvailabilityDay > currentTimeMillis) {
                                // toHours truncates, so a slot less than an hour away gives 0, and
                                // the hoursDiff > 0 check then leaves the store untouched.
                                val hoursDiff = TimeUnit.MILLISECONDS.toHours(fullAvailabilityDay - currentTimeMillis)
                                if (store != null && hoursDiff > 0) {
                                    // Changes the same Store instance that the success result
                                    // below posts.
                                    store.closestDeliveryTimeslot = hoursDiff.toString()
                                }
                            }
                        } catch (e: ParseException) {
                            /**no-op**/
                        }
                    }
                    // This is still a success when the slot is missing, already past or
                    // unparseable; the store is simply posted without the hours.
                    Result.Success(currentStore ?: Store())
                } else {
                    Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
                }
            },
            onSuccess = storeLive::postValue,
            onError = ShopInfoErrorHandler(this),
            onFinally = { loadingEventLive.notify() },
            onComplete = {
                val loadedStore = currentStore
                if (loadedStore != null) {
                    // Fetches the per-day slots for the loaded store and posts them to slots.
                    launchRequest(
                        block = { ShopInfoDeliveryTimesFetcher(this@ShopInfoViewModel, loadedStore).invokeSuspend() },
                        onSuccess = slotsLive::postValue,
                        onError = ShopInfoErrorHandler(this)
                    )
                }
            }
        )
    }

    /**
     * Runs block in the view model's scope with the progress shown: its result goes to onSuccess or
     * onError, then onFinally and onComplete run.
     */
    private fun <T> request(
        block: suspend CoroutineScope.() -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable?) -> Unit,
        onFinally: () -> Unit,
        onComplete: () -> Unit
    ) = launchForResult(block, onSuccess, onError, { viewStateLive.value = 1 }, { onFinally(); onComplete() })

    /**
     * Passes no start or finally callbacks, so the slot load neither sets viewState to 1 nor
     * notifies loadingEvent.
     */
    private fun <T> launchRequest(block: suspend CoroutineScope.() -> Result<T>, onSuccess: (T) -> Unit, onError: (Throwable?) -> Unit) =
        launchForResult(block, onSuccess, onError)

    private companion object {
        // Separates a slot's start time from its end time; only the start part is parsed.
        const val TIMESLOT_DELIMITER = " - "
    }

}
