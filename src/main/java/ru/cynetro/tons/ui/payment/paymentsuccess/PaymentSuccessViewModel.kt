package ru.cynetro.tons.ui.payment.paymentsuccess

import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CartsRepositoryHolder
import app.core.OrdersRemoteRepository
import app.core.PaymentSuccessErrorLogger
import app.core.SingleUseValue
import app.core.onOrderPlacedCoroutine

class PaymentSuccessViewModel(
    val orderRepository: OrdersRemoteRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder
) : BaseViewModel() {

    val placedEvent = MutableLiveData<SingleUseValue<Unit>>()

    /** Where onOrderPlacedCoroutine loads the placed order. */
    val cartRepository: CartsRepositoryHolder
        get() = cartsRepositoryHolder

    fun onOrderPlaced(orderId: Int) {
        // -1 means no order id was passed to the screen
        if (orderId != -1) {
            // The placed order is loaded and tracked, and the orders forget it as the cart
            // (onOrderPlacedCoroutine). placedEvent fires once it is done; failures are only logged.
            launchForResult(
                { onOrderPlacedCoroutine(this@PaymentSuccessViewModel) },
                { placedEvent.value = SingleUseValue(Unit) },
                { it?.let(PaymentSuccessErrorLogger(this)) }
            )
        }
    }
}
