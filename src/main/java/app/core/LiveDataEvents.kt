package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Sets a new Unit event; call on the main thread. The one setter of a Unit event: [notify],
 * [consume], [reportError] and ErrorNotifier.call are this under the names their callers use.
 */
fun MutableLiveData<in Event<Unit>>.emit() {
    value = Event(Unit)
}

/** Sets a new error event on liveData; call on the main thread. */
fun reportError(liveData: MutableLiveData<Event<Unit?>>) = liveData.emit()

/** Posts a new Unit event from any thread. */
@JvmName("postUnitEvent")
fun MutableLiveData<Event<Unit>>.postEvent() {
    postValue(Event(Unit))
}

/** Sets a new Unit event ([emit]), as the error handlers name it. */
fun MutableLiveData<Event<Unit>>.report() = emit()

/** Posts a new single-use Unit value from any thread, on the live data a view model exposes read-only. */
@JvmName("reportSingleUse")
fun LiveData<SingleUseValue<Unit>>.report() = postEvent(this as MutableLiveData<SingleUseValue<Unit>>)

/** Posts a new single-use Unit value from any thread. */
fun postEvent(liveData: MutableLiveData<SingleUseValue<Unit>>) {
    liveData.postValue(SingleUseValue(Unit))
}

/** Sets a new event holding value; call on the main thread. */
fun <T> MutableLiveData<Event<T>>.publish(value: T) {
    this.value = Event(value)
}

/**
 * Sets a new event holding value ([publish]), as the phone screen's save steps call it; also on live
 * data a view model exposes read-only over its MutableLiveData (the problem screen's issues).
 */
fun <T> LiveData<Event<T>>.update(value: T) = (this as MutableLiveData<Event<T>>).publish(value)

/** Posts [message] as a new event from any thread: the screen shows it. */
fun MutableLiveData<Event<String>>.postError(message: String) = postValue(Event(message))

/** Sends a new Unit event on [liveData] ([notify]). */
fun notifyObserver(liveData: MutableLiveData<Event<Unit>>) = liveData.notify()

/** Sends a new Unit event: the observers are told that it happened. */
fun MutableLiveData<Event<Unit>>.notify() = emit()

/** Sends a new Unit event ([emit]), as the error handlers call it. */
fun MutableLiveData<Event<Unit>>.call() = emit()

/** Shows [message] once ([publish]), as the sign-in's error handler calls it. */
fun MutableLiveData<Event<String>>.notifyError(message: String) = publish(message)

/** Sends a new Unit event ([emit]), as the profile's update action calls it. */
fun MutableLiveData<Event<Unit>>.sendUpdate() = emit()

/** Posts a new Unit event from any thread ([postEvent]), as the note screen's error handler sends it. */
fun sendEvent(liveData: MutableLiveData<Event<Unit>>) = liveData.postEvent()

/** Sets [value] on this live data ([ErrorNotifier.post]); call on the main thread. */
fun <T> MutableLiveData<T>.post(value: T) = ErrorNotifier.post(this, value)

/** Shows [message] once ([publish]), as the checkout's second error handler calls it. */
fun MutableLiveData<Event<String>>.notify(message: String) = publish(message)

/** Tells [liveData]'s observers that the profile was stored (ProfileLoadedCallback): it holds true. */
fun notifyProfile(liveData: MutableLiveData<Boolean>) {
    liveData.value = true
}

/** Sets a new Unit event ([emit]), as the address list's error handler shows its error. */
fun MutableLiveData<Event<Unit>>.showError() = emit()

/** Sets a new Unit event on live data a view model exposes read-only ([emit]), as the onboarding's Continue fires it. */
@JvmName("callOnLiveData")
fun LiveData<Event<Unit>>.call() = (this as MutableLiveData<Event<Unit>>).emit()

/** Posts a new Unit event from any thread ([postEvent]): the address picker's error shows (CheckoutErrorAction). */
fun postError(liveData: MutableLiveData<Event<Unit>>) = liveData.postEvent()
