package ru.cynetro.tons.ui.payment.paymentsuccess

import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CartsRepositoryHolder
import app.core.OrdersRemoteRepository
import app.core.PaymentSuccessErrorLogger
import app.core.SingleUseValue
import kotlinx.coroutines.withContext

class PaymentSuccessViewModel(
    private val orderRepository: OrdersRemoteRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder
) : BaseViewModel() {

    val placedEvent = MutableLiveData<SingleUseValue<Unit>>()

    fun onOrderPlaced(orderId: Int) {
        // -1 means no order id was passed to the screen
        if (orderId != -1) {
            // Carts are refreshed after an order. placedEvent fires once per successful refresh,
            // and failures are only logged.
            launchForResult(
                { withContext(cartsRepositoryHolder.dispatcher) { cartsRepositoryHolder.cartsRepository.loadCart() } },
                { placedEvent.value = SingleUseValue(Unit) },
                { it?.let(PaymentSuccessErrorLogger(this)) }
            )
        }
    }
}
