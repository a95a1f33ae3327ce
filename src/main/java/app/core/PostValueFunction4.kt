/*
 * Posts each locations model to the LiveData, null included, through postValue, which may be
 * called from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData as MutableLiveValue

internal class PostValueFunction4(private val liveData: MutableLiveValue<HomeLocationsModel?>) :
    Function1<HomeLocationsModel?, Unit> {
    override fun invoke(result: HomeLocationsModel?) {
        liveData.postValue(result)
    }
}
