package app.core

import androidx.lifecycle.MutableLiveData

/** Sets a new error event on liveData; call on the main thread. */
fun reportError(liveData: MutableLiveData<Event<Unit?>>) {
    liveData.value = Event(Unit)
}
