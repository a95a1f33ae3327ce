/*
 * Turns a MutableLiveData into a one-argument function, so each SpecialRequest passed in is posted
 * to it.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest

// Bound reference to MutableLiveData.postValue on the given receiver.
class PostValueAdapter(receiver: MutableLiveData<SpecialRequest>) : FunctionReferenceImpl(
    1,
    receiver,
    MutableLiveData::class.java,
    "postValue",
    "postValue(Ljava/lang/Object;)V",
    0
), (SpecialRequest) -> Unit {

    /**
     * postValue hands the value to the main thread, so this can be called from a background
     * thread.
     */
    override fun invoke(p1: SpecialRequest) = (this.receiver as MutableLiveData<SpecialRequest>).postValue(p1)
}
