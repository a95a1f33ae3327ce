package core

import android.content.DialogInterface
import app.core.OrderDetailErrorHandler
import app.core.RefreshOrderAction
import app.core.cancelOrder
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * "Yes" of the cancel-order dialog: cancels the order, then loads it again to show its new status.
 */
class CancelOrderListener(private val activity: OrderDetailActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModel
        val orderId = activity.orderId
        viewModel.launchRequest(
            { viewModel.cancelOrder(orderId) },
            OrderDetailErrorHandler(viewModel, orderId),
            RefreshOrderAction(viewModel, orderId)
        )
    }
}
