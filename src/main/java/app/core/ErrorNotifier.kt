package app.core

import androidx.lifecycle.LiveData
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

    /** Sets a new Unit event ([call]), as the error handlers name it. */
    /** Sets the value (ShowLoadingAction). */
    @JvmStatic
    fun <T> set(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }

    @JvmStatic
    fun report(liveData: MutableLiveData<Event<Unit>>) = call(liveData)

    /** Sets a new Unit event ([call]). */
    fun notify(liveData: MutableLiveData<Event<Unit>>) = call(liveData)

    /** The same on a view model's event that it hands out read-only (ViewEventHandler raises cartError so). */
    fun notify(liveData: LiveData<Event<Unit>>) = call(liveData as MutableLiveData<Event<Unit>>)

    /** Sets a new Unit event ([call]), as the handlers that only signal name it. */
    @JvmStatic
    fun trigger(liveData: MutableLiveData<Event<Unit>>) = call(liveData)

    /** Sets a new Unit event ([call]), as the address screens' start triggers name it. */
    @JvmStatic
    fun notifyAction(liveData: MutableLiveData<Event<Unit>>) = call(liveData)

    /** Sets [value] as a new event on [liveData] ([post]). */
    fun <T> notify(liveData: MutableLiveData<Event<T>>, value: T) = post(liveData, value)

    /** Shows [message] once on a view model's message live data (its MutableLiveData behind a LiveData face). */
    fun show(liveData: LiveData<Event<String>>, message: String) = post(liveData as MutableLiveData<Event<String>>, message)


    /** Sets [value] as a new event on a live data typed loosely; call on the main thread. */
    @JvmStatic
    @JvmName("postEventValue")
    fun postEvent(liveData: MutableLiveData<Any?>, value: Any?) {
        liveData.value = Event(value)
    }

    /** Empties [liveData]: nothing is left over from the last value. */
    @JvmStatic
    fun clear(liveData: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).value = null
    }
}

/** Marks a save as done: the live data (a MutableLiveData behind its LiveData face) gets a new event. */
fun LiveData<Event<Unit>>.markSaved() = (this as MutableLiveData<Event<Unit>>).postValue(Event(Unit))

/** The same as [ErrorNotifier.post], called on the live data. */
fun <T> MutableLiveData<T>.notifyValue(value: T) = ErrorNotifier.post(this, value)

/** Sets [value] on a view model's holder that its screen reads as LiveData ([ErrorNotifier.set]); call on the main thread. */
fun <T> LiveData<T>.set(value: T) = ErrorNotifier.set(this as MutableLiveData<T>, value)

@JvmName("notifyEvent")
fun <T> MutableLiveData<Event<T>>.notifyValue(value: T) = ErrorNotifier.post(this, value)

/** The same as [ErrorNotifier.clear]. */
fun MutableLiveData<*>.clear() = ErrorNotifier.clear(this)
