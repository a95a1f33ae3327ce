/*
 * Reads the edited text from the dialog's binding and copies it onto the order screen's own
 * instruction field. It then starts an update request through the screen's view model. Failures go
 * to OrderDetailErrorHandler, and a returned order goes to UpdateOrderResultHandler.
 */
package core

import android.content.DialogInterface
import app.core.OnUpdateOrderCoroutine
import app.core.OrderDetailErrorHandler
import app.core.OrderUpdateModel
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * "Save" of the instructions dialog: shows the new text and sends it as the order's customer
 * notes.
 */
class SaveInstructionsListener(
    private val activity: OrderDetailActivity,
    private val alertBinding: Lazy<InstructionsBinding>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val text = alertBinding.value.editTextInstruction.text.toString()
        activity.binding.editTextInstruction.setText(text)
        val viewModel = activity.viewModel
        val orderId = activity.orderId
        // Only the order id and the text are set in the update model; its other two arguments are
        // null.
        viewModel.launchRequest(
            OnUpdateOrderCoroutine(viewModel, OrderUpdateModel(orderId, null, null, text))::run,
            OrderDetailErrorHandler(viewModel, orderId),
            UpdateOrderResultHandler(viewModel)
        )
    }
}
