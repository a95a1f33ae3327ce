/*
 * A function object that posts each list it receives to the given LiveData, and a background
 * thread may call it.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class ListPoster(private val receiver: MutableLiveData<List<*>>) :
    (List<*>) -> Unit {
    override operator fun invoke(l: List<*>) {
        receiver.postValue(l)
    }
}
