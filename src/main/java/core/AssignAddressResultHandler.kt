package core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

/**
 * After the order got its new delivery address, the order is loaded again to show it.
 */
class AssignAddressResultHandler(private val viewModel: OrderDetailViewModel) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        viewModel.orderV2.value?.id?.let { viewModel.onRetrieveOrder(it) }
    }
}
