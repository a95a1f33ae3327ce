/*
 * A function object that forwards each Order to a LiveData through postValue, so it may be called
 * from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Order

class PostValueReference3(
    private val receiver: MutableLiveData<Order>
) : (Order) -> Unit {

    override fun invoke(order: Order) {
        receiver.postValue(order)
    }
}
