/*
 * Forwards each list, null included, to the LiveData through postValue, which may be called from
 * any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostValueFunction(
    private val liveData: MutableLiveData<List<*>?>
) : (List<*>?) -> kotlin.Unit {
    override fun invoke(p1: List<*>?) {
        liveData.postValue(p1)
    }
}
