/*
 * Error callback that posts each Throwable into a MutableLiveData. postValue may be called from a
 * background thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostErrorHandler(private val liveData: MutableLiveData<Any?>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        liveData.postValue(it)
    }
}
