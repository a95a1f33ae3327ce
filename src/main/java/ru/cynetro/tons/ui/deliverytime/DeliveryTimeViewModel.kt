/*
 * Loads the delivery timeslots for a store and destination area and hands them to the screen
 * through separate LiveData streams for progress, errors, a store/address message and the
 * resulting timeslot model, each value wrapped in an Event. load posts the address message first.
 * It then picks the area id and builds a request model. The repository call runs on the holder's
 * dispatcher through launchForResult, where onStart posts progress, onError posts the error event
 * and onSuccess stamps dates and posts the UI model. saveDeliveryTime only publishes the chosen
 * timeslot through savedTimeslot.
 */
package ru.cynetro.tons.ui.deliverytime

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.DeliveryTimesHolder
import app.core.DeliveryTimesUIModel
import app.core.DeliveryTimeModel
import app.core.Event
import app.core.StoreInfo
import app.core.postEvent
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.DeliveryTimeslot

class DeliveryTimeViewModel(
    private val deliveryTimesHolder: DeliveryTimesHolder,
    private val storeInfo: StoreInfo
) : BaseViewModel() {

    /**
     * Posted from onStart each time a request begins; progress is its read-only view.
     */
    private val loadingInternal = MutableLiveData<Event<Unit>>()
    val progress: LiveData<Event<Unit>> = loadingInternal

    private val errorInternal = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = errorInternal

    /**
     * Public and mutable; carries the store name, which may be null, paired with the address text.
     */
    val messageInternal = MutableLiveData<Event<Pair<String?, String>>>()

    /**
     * Posted only from a successful request, never on error or when no request is made.
     */
    private val timeslotsInternal = MutableLiveData<Event<DeliveryTimesUIModel>>()
    val timeslots: LiveData<Event<DeliveryTimesUIModel>> = timeslotsInternal


    /** The delivery time chosen on the screen, once saved. */
    val savedTimeslot = MutableLiveData<Event<DeliveryTimeslot?>>()

    /**
     * Saves the chosen [timeslot] (on day tab [position], day [date]) for the screen's [mode];
     * [title], [subtitle] and [extras] are the screen's own.
     */
    fun saveDeliveryTime(
        timeslot: DeliveryTimeslot?,
        position: Int,
        date: Long?,
        mode: Int,
        title: CharSequence?,
        subtitle: String,
        extras: android.os.Bundle?
    ) {
        // Assigned with value rather than postValue, so this must be called on the main thread;
        // only the timeslot is published.
        savedTimeslot.value = Event(timeslot)
    }

    /**
     * When the chosen area id is null, no request runs and neither progress nor error is posted;
     * only the address message may be.
     */
    fun load(
        timeslot: DeliveryTimeslot?,
        addressId: Int?,
        address: String?,
        storeId: Int,
        store: String?,
        totals: String,
        mode: Int
    ) {
        val deliveryTimeslot = timeslot
        // Posted before the id check, so the message appears even when no request follows.
        address?.let { text ->
            messageInternal.postValue(Event(store to text))
        }

        // Only mode 1 switches to the saved area id. Any other value falls back to addressId,
        // which may be null.
        val dayId = if (mode == 1) storeInfo.loadAreaId() else addressId
        // storeId is sent as text, e.g. 42 becomes "42"; a null dayId leaves model null and skips
        // the request.
        val model =
            dayId?.let { DeliveryTimeModel(storeId.toString(), destinationAreaId = it, orderCost = totals) }
        if (model != null) {
            launchForResult(
                block = {
                    withContext(deliveryTimesHolder.dispatcher) {
                        // The repository call runs on the holder's dispatcher, off the caller's
                        // thread.
                        deliveryTimesHolder.deliveryTimesRepository
                            .getAllDeliveryTimes(model.storeId, model.destinationAreaId, model.orderCost)
                    }
                },
                onSuccess = { list ->
                    list.forEach { model ->
                        model.timeslots.data?.forEach {
                            // Copies each day's date onto its timeslots; a day whose data is null
                            // is skipped.
                            it.date = model.timeslots.date
                        }
                    }


                    // Index of the day holding the selected timeslot, or null when there is none
                    val mDeliveryTimesUIModel = DeliveryTimesUIModel(list, deliveryTimeslot?.let {
                        // With days dated d1, d2, d3 and a selected timeslot dated d2 this yields
                        // 1; no match gives -1, which takeIf turns into null.
                        list.indexOfFirst { model ->
                            model.date == deliveryTimeslot.date
                        }.takeIf { it >= 0 }
                    }, deliveryTimeslot)
                    timeslotsInternal.postValue(Event(mDeliveryTimesUIModel))
                },
                onError = {
                    errorInternal.postEvent()
                },
                onStart = {
                    loadingInternal.postEvent()
                }
            )
        }
    }
}
