/*
 * Wraps a MutableLiveData as a one-argument function that posts each search response to it,
 * delivered on the main thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostValueReference4(receiver: Any) : FunctionReference(1, receiver, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0), (SearchResponse) -> Unit {
    override fun invoke(p1: SearchResponse) {
        (receiver as MutableLiveData<SearchResponse>).postValue(p1)
    }
}
