/*
 * Holds one receipt request's outcome for the receipt screen as three single-use events and the
 * latest receipt. getOrderReceipt hands launchForResult a block that fetches on the repository's
 * io dispatcher. On success it posts the success event and sets the receipt, on error it posts the
 * error event, and onEnd posts finished.
 */
package ru.cynetro.tons.ui.orderdetail.receipts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.OrderReceiptHolder
import app.core.SingleUseValue
import app.core.postEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.OrderReceipt

class OrderReceiptViewModel(private val repository: OrderReceiptHolder) : BaseViewModel() {
    private val _finished = MutableLiveData<SingleUseValue<Unit>>()
    val finished: LiveData<SingleUseValue<Unit>>
        get() = _finished

    private val _success = MutableLiveData<SingleUseValue<Unit>>()
    val success: LiveData<SingleUseValue<Unit>>
        get() = _success

    private val _error = MutableLiveData<SingleUseValue<Unit>>()
    val error: LiveData<SingleUseValue<Unit>>
        get() = _error

    private val _receipt = MutableLiveData<OrderReceipt>()
    val receipt: LiveData<OrderReceipt>
        get() = _receipt

    /**
     * The id is passed through unchanged, including -1.
     */
    fun getOrderReceipt(orderId:Int) {
        launchForResult(
            block = { withContext(repository.ioDispatcher) { repository.getOrderReceipt(orderId) } },
            onEnd = { postEvent(_finished) },
            onSuccess = {
                postEvent(_success)
                _receipt.value = it
            },
            onError = { postEvent(_error) }
        )
    }
}
