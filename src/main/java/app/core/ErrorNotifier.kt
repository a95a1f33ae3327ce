package app.core

import androidx.lifecycle.MutableLiveData

/**
 * Fires one-shot Unit events on view-model live data.
 */
object ErrorNotifier {
    /** Sets a new Unit event; call on the main thread. */
    @JvmStatic
    fun call(liveData: MutableLiveData<Event<Unit>>) = liveData.emit()

    /** Sets [value] on [liveData]; call on the main thread. */
    @JvmStatic
    fun <T> post(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }

    /** Sets [value] as a new event on [liveData]; call on the main thread. */
    @JvmStatic
    @JvmName("postEvent")
    fun <T> post(liveData: MutableLiveData<Event<T>>, value: T) {
        liveData.value = Event(value)
    }

    /** Empties [liveData]: nothing is left over from the last value. */
    @JvmStatic
    fun clear(liveData: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).value = null
    }
}

/** The same as [ErrorNotifier.post], called on the live data. */
fun <T> MutableLiveData<T>.notifyValue(value: T) = ErrorNotifier.post(this, value)

@JvmName("notifyEvent")
fun <T> MutableLiveData<Event<T>>.notifyValue(value: T) = ErrorNotifier.post(this, value)

/** The same as [ErrorNotifier.clear]. */
fun MutableLiveData<*>.clear() = ErrorNotifier.clear(this)
