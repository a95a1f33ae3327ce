package app.core

import androidx.lifecycle.MutableLiveData

/**
 * A value the home screen's view model publishes to its observers: MutableLiveData under the
 * name its callers use.
 */
open class MutableLiveValue<T> : MutableLiveData<T>() {
    /** Sets [value] (main thread), as NoteUpdatedAction tells of a note save that ended. */
    fun post(value: T) {
        this.value = value
    }
}

/** Publishes a one-shot event: the same as [emit]. */
fun MutableLiveData<Event<Unit>>.consume() = emit()
