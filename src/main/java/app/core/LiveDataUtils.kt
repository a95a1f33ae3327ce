package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Live-data steps the map's error handler takes. */
object LiveDataUtils {
    /** Ends a progress: the flag goes back to false. Call on the main thread. */
    fun reset(liveData: MutableLiveData<Boolean>) {
        liveData.value = false
    }
}

/** Shows [message], when there is one, once on the screen's message stream. Call on the main thread. */
fun LiveData<Event<String>>.label(message: String?) {
    message?.let { (this as MutableLiveData<Event<String>>).publish(it) }
}
