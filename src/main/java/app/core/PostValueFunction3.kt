/*
 * Passes each Order to a MutableLiveData with postValue, so it can be called from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Order

class PostValueFunction3(
    private val receiver: MutableLiveData<Order>
) : (Order) -> Unit {

    override fun invoke(order: Order) {
        receiver.postValue(order)
    }
}
