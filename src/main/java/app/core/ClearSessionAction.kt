/*
 * Passes the held live data to reportError each time this action is invoked.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class ClearSessionAction(
    private val liveData: MutableLiveData<Event<Unit?>>
) : () -> Unit {

    override fun invoke() {
        reportError(liveData)
    }
}
