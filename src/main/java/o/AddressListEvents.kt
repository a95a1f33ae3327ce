package o

import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.Event

// The calls AddressListErrorHandler makes on the address list's events; call on the main thread.

/** Sets a new Unit event. */
fun MutableLiveData<Event<Unit>>.trigger() {
    value = Event(Unit)
}

/** Sets [message] as a new event. */
fun MutableLiveData<Event<String>>.post(message: String) {
    value = Event(message)
}

/** The message to show for this failure. */
fun Throwable.errorMessage(): String = ApiErrorParser.errorMessage(this)
