/*
 * Reacts to one-shot payment status events on a PaymentActivity. Each unhandled ErrorType first
 * hides the web page, error panel and progress behind the failure panel, then fills that panel or
 * switches screen by status. Processing and failed share one message that includes the amount and
 * keeps the way back to checkout. A back status uses the page-failure text and hides that button.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentStatusObserver<T>(private val activity: PaymentActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // A null here means the event was already handled, and nothing changes.
        val event = (value as Event<ErrorType>).getContentIfNotHandled()
        if (event != null) {
            activity.apply {
                // The countdown is stopped before any status is shown.
                hideExpiredTimer()
                // The failure panel is shown before the when runs, so it is shown for every
                // status, including success and expired.
                binding.viewPaymentFailed.apply {
                    root.show()
                    binding.webView.hide()
                    binding.viewError.root.hide()
                    binding.viewProgress.root.hide()
                    when (event) {
                        ErrorType.STATUS_PROCESSING,
                        ErrorType.STATUS_FAILED -> {
                            tvFailureTitle.setText(R.string.payment_failure_title)
                            // orEmpty() puts an empty string in the message when amount is null.
                            tvFailureMessage.text = getString(R.string.payment_failure_message, amount.orEmpty())
                            btnBackToCheckOut.visibility = View.VISIBLE
                        }
                        ErrorType.STATUS_SUCCESS -> openSuccessScreen()
                        ErrorType.STATUS_EXPIRED -> showState(3)
                        ErrorType.STATUS_BACK -> {
                            tvFailureTitle.setText(R.string.payment_page_failure_title)
                            tvFailureMessage.setText(R.string.payment_page_failure_message)
                            btnBackToCheckOut.visibility = View.GONE
                        }
                        // Errors of the link request itself show the error panel with its retry.
                        else -> showState(3)
                    }
                }
            }
        }
    }
}
