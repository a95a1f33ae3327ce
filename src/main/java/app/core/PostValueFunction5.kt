/*
 * Method reference to MutableLiveData.postValue bound to receiver: invoking it posts the given
 * OrderV2, null included. A receiver that is not a MutableLiveData fails the cast.
 */
package app.core

import androidx.lifecycle.MutableLiveData as LiveValue
import ru.cynetro.tons.data.model.OrderV2 as LiveEvent

class PostValueFunction5(receiver: Any?) :
    MethodReference(1, receiver, LiveValue::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0),
    Transformer<LiveEvent?, Unit> {
    override fun invoke(p1: LiveEvent?) {
        (receiver as LiveValue<LiveEvent?>).postValue(p1)
    }
}
