package app

import androidx.lifecycle.MutableLiveData
import app.core.ErrorNotifier
import app.core.Event

/** Raises a view model's error event once ([ErrorNotifier.report]), as DeliveryAddressResponseHandler calls it. */
fun showError(liveData: MutableLiveData<Event<Unit>>) = ErrorNotifier.report(liveData)
