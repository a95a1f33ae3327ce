package app.core

import androidx.lifecycle.MutableLiveData

/** Fires Unit events, as the home-location error action names it. */
object EventSignals {
    /** Sets a new Unit event ([emit]); call on the main thread. */
    fun fire(liveData: MutableLiveData<Event<Unit>>) = liveData.emit()
}
