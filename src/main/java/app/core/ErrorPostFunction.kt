/*
 * Posts each throwable to the wrapped LiveData; postValue allows calls from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class ErrorPostFunction(private val liveData: MutableLiveData<Throwable>) : Transformer<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        liveData.postValue(p1)
    }

}
