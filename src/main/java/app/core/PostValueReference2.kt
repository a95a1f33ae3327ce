/*
 * Forwards home locations to the live data through postValue, so it can be called off the main
 * thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData as LiveValue

class PostValueReference2(private val liveData: LiveValue<HomeLocationsModel>) : (HomeLocationsModel) -> Unit {
    override fun invoke(locations: HomeLocationsModel) {
        liveData.postValue(locations)
    }
}
