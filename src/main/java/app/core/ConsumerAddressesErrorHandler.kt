/*
 * Error callback that ignores the throwable and only reports the view model's errorEvent.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM

class ConsumerAddressesErrorHandler(private val vm: ConsumerAddressesVM) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        vm.errorEvent.report()
    }
}
