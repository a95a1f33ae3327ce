package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Live-data steps the map's error handler takes. */
object LiveDataUtils {
    /** Ends a progress: the flag goes back to false. Call on the main thread. */
    fun reset(liveData: MutableLiveData<Boolean>) {
        liveData.value = false
    }

    /** Sets the value (SetNotLoadingAction). */
    fun <T> update(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }
}

/** Shows [message], when there is one, once on the screen's message stream. Call on the main thread. */
fun LiveData<Event<String>>.label(message: String?) {
    message?.let { (this as MutableLiveData<Event<String>>).publish(it) }
}

/** Sets the value on the main thread, else posts it there (ResetLoadingFlag). */
fun <T> MutableLiveData<T>.setValueSafe(value: T) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) this.value = value else postValue(value)
}

/** Sets the content as a new event (PreferenceSuccessRef); GifDrawableEncoder, left out, holds the same. */
fun <T> MutableLiveData<Event<T>>.setEvent(content: T) {
    value = Event(content)
}
