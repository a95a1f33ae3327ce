package app.core

import androidx.lifecycle.MutableLiveData

/**
 * Fires one-shot Unit events on view-model live data.
 */
object ErrorNotifier {
    /** Sets a new Unit event; call on the main thread. */
    @JvmStatic
    fun call(liveData: MutableLiveData<Event<Unit>>) {
        liveData.value = Event(Unit)
    }
}
