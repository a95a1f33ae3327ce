package ru.cynetro.tons.ui.deliverytime

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.DeliveryTimesHolder
import app.core.DeliveryTimesUIModel
import app.core.DeliveryTimeModel
import app.core.Event
import app.core.PermissionStatusProvider
import app.core.postEvent
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.DeliveryTimeslot

/**
 * Resolves the day to load, fetches its delivery times off the main dispatcher and posts them with
 * the index of the day holding the current timeslot.
 */
class DeliveryTimeViewModel(
    private val deliveryTimesHolder: DeliveryTimesHolder,
    private val permissionStatusProvider: PermissionStatusProvider
) : BaseViewModel() {

    private val loadingInternal = MutableLiveData<Event<Unit>>()
    val loading: LiveData<Event<Unit>> = loadingInternal

    private val errorInternal = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = errorInternal

    val messageInternal = MutableLiveData<Event<Pair<String?, String>>>()

    private val timeslotsInternal = MutableLiveData<Event<DeliveryTimesUIModel>>()
    val timeslots: LiveData<Event<DeliveryTimesUIModel>> = timeslotsInternal


    fun getDeliveryTimeData(
        deliveryTimeslot: DeliveryTimeslot?,
        inputDayId: Int?,
        messageText: String?,
        storeId: Int,
        messageName:String?,
        totals: String,
        inputFromDefaultSnowflake: Int
    ) {
        // The message is posted before the load starts. It is posted even when no day id resolves
        // and nothing is fetched.
        messageText?.let { text ->
            messageInternal.postEvent(messageName to text)
        }

        // Only the value 1 switches to the provider's default day id. Any other value falls back
        // to inputDayId, which may be null.
        val dayId = if (inputFromDefaultSnowflake == 1) permissionStatusProvider.getDefaultDayId() else inputDayId
        val model =
            dayId?.let { DeliveryTimeModel(storeId.toString(), dayOfTheWeek = it, deliveryTime = totals) }
        // A null day id means no request and no timeslots event.
        if (model != null) {
            launch(
                function = {
                    withContext(deliveryTimesHolder.dispatcher) {
                        deliveryTimesHolder.getDeliveryTimes(model)
                    }
                },
                success = { list ->
                    list.forEach { model ->
                        model.timeslots.data?.forEach {
                            // Copies each day's date onto its slots, so a slot keeps the date of
                            // the day that holds it.
                            it.date = model.timeslots.date
                        }
                    }


                    // Index of the day holding the selected timeslot, or null when there is none
                    val mDeliveryTimesUIModel = DeliveryTimesUIModel(list, deliveryTimeslot?.let {
                        list.indexOfFirst { model ->
                            model.date == deliveryTimeslot.date
                        }.takeIf { it >= 0 }
                    }, deliveryTimeslot)
                    timeslotsInternal.postEvent(mDeliveryTimesUIModel)
                },
                error = {
                    loadingInternal.postEvent()
                },
                loading = {
                    errorInternal.postEvent()
                }
            )
        }
    }
}
