/*
 * Posts each list it receives to the LiveData, which postValue allows from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

internal class ListPostFunction(private val liveData: MutableLiveData<List<*>>) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        liveData.postValue(p1)
    }
}
