/*
 * Posts each Throwable it receives to the wrapped LiveData through postValue.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostValueReference(private val liveData: MutableLiveData<Throwable>) :
    Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        liveData.postValue(e)
    }
}
