package app.core

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData the view model publishes its states and one-time events on.
 */
open class ObservableLiveData<T> : MutableLiveData<T>() {
    /** Publishes the new state; call on the main thread. */
    fun update(state: T) {
        value = state
    }
}

/** Sets a new single-use Unit value; call on the main thread. */
@JvmName("emitSingleUse")
fun MutableLiveData<SingleUseValue<Unit>>.emit() {
    value = SingleUseValue(Unit)
}

/** The same as emit(). */
fun MutableLiveData<SingleUseValue<Unit>>.sendEvent() = emit()

/** Sets a new single-use value; call on the main thread. */
fun <T> MutableLiveData<SingleUseValue<T>>.emitValue(content: T) {
    value = SingleUseValue(content)
}
