package app.core

import androidx.lifecycle.MutableLiveData

/** Raises a view model's error event once, as AddressSaver calls it: the same as app.showError. */
fun showError(liveData: MutableLiveData<Event<Unit>>) = app.showError(liveData)
