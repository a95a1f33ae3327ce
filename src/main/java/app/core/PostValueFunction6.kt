package app.core

import androidx.lifecycle.MutableLiveData

/**
 * This function handles emission of [HomeLocationsModel] to relative [MutableLiveData] object
 */

class PostValueFunction6(private val receiver: Any) : (HomeLocationsModel) -> Unit {

    /**
     * receiver must be a MutableLiveData or the cast throws; postValue may be called off the main
     * thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: HomeLocationsModel) = (receiver as MutableLiveData<HomeLocationsModel>).postValue(value)

}
