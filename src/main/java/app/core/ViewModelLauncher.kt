package app.core

import androidx.lifecycle.MutableLiveData

/**
 * Base of the view models that report a failed request through one shared error event.
 */
abstract class ViewModelLauncher : BaseViewModel() {

    val baseErrorEvent = MutableLiveData<Event<Unit>>()
}
