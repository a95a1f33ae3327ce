package ru.cynetro.tons.ui.payment.paymentsuccess

import app.core.BaseViewModel
import app.core.CartsRepositoryHolder
import app.core.ObservableValue
import app.core.OrdersRepository
import app.core.SingleUseValue

class PaymentSuccessViewModel(
    private val orderRepository: OrdersRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder
) : BaseViewModel() {

    val placedEvent = ObservableValue<SingleUseValue<Unit>>()

    fun onOrderPlaced(orderId: Int) {
        // -1 means no order id was passed to the screen
        if (orderId != -1) {
            // Carts are refreshed after an order. placedEvent fires once per successful refresh,
            // and failures are only printed.
            launchRequest(
                { cartsRepositoryHolder.refresh() },
                { placedEvent.value = SingleUseValue(Unit) },
                { it.printStackTrace() }
            )
        }
    }
}
