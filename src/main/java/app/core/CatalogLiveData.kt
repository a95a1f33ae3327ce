package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Sets [value] as the list shown; call on the main thread. */
fun <T> MutableLiveData<List<T>>.update(value: List<T>) {
    this.value = value
}

/** Sends a new Unit event ([emit]), as the favourites' error handler notices a failure. */
fun MutableLiveData<Event<Unit>>.notice() = emit()

/** Posts [message] as a new event from any thread, on a view model's message live data behind its LiveData face. */
fun LiveData<Event<String>>.post(message: String) = (this as MutableLiveData<Event<String>>).postValue(Event(message))
