/*
 * Forwards each received order into a MutableLiveData through postValue, which may be called from
 * any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.OrderV2

private class OrderValuePoster(private val target: MutableLiveData<OrderV2>) : (OrderV2) -> Unit {
    override fun invoke(value: OrderV2) = target.postValue(value)
}
