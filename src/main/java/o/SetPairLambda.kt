/*
 * Zero-argument function that posts Pair(value, true) to the view model's resultLiveData when
 * invoked. Setting value requires the main thread.
 */
package o

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class SetPairLambda(
    private val model: AddressListViewModel,
    private val value: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        model.resultLiveData.value = Pair(value, true)
    }
}
