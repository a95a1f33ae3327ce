/*
 * Forwards each model to the live data with postValue, so it can be called off the main thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class ChatPostFunction(private val liveData: MutableLiveData<HomeLocationsModel>) : (HomeLocationsModel) -> Unit {
    override fun invoke(event: HomeLocationsModel) {
        liveData.postValue(event)
    }
}
