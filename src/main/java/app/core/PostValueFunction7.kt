/*
 * Posts each ListUIModel to the receiver, which is cast to MutableLiveData. A receiver of another
 * type throws ClassCastException when invoked.
 */
package app.core

import androidx.lifecycle.MutableLiveData as LiveValue
import ru.cynetro.tons.data.model.ListUIModel

class PostValueFunction7(private val receiver: Any) :
    (ListUIModel<*>) -> Unit {

    override fun invoke(model: ListUIModel<*>) {
        @Suppress("UNCHECKED_CAST")
        val liveValue = receiver as LiveValue<ListUIModel<*>>
        liveValue.postValue(model)
    }
}
