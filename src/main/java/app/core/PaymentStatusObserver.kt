package app.core

import android.view.View
import com.tons.consumer.R
import ru.cynetro.tons.TonsApplication
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentStatusObserver<T>(private val activity: PaymentActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val event = (value as Event<ErrorType>).getContentIfNotHandled()
        if (event != null) {
            activity.apply {
                // Payment is finished before any status is shown.
                finishPayment()
                viewBinding.viewPaymentResult.apply {
                    // The result panel replaces the web, error and progress views for every
                    // status.
                    root.show()
                    viewBinding.webView.hide()
                    viewBinding.viewError.root.hide()
                    viewBinding.viewProgress.root.hide()
                    when (event) {
                        // Processing is shown with the same failure title and message as a failed
                        // payment.
                        ErrorType.STATUS_PROCESSING,
                        ErrorType.STATUS_FAILED -> {
                            titleView.setText(R.string.payment_failure_title)
                            messageView.text = getString(R.string.payment_failure_message, amount.toString())
                            // The back-to-checkout button shows on failure and is hidden for the
                            // back status.
                            btnBackToCheckOut.visibility = View.VISIBLE
                        }
                        ErrorType.STATUS_SUCCESS -> TonsApplication.openMainScreen(activity)
                        ErrorType.STATUS_EXPIRED -> showError("")
                        ErrorType.STATUS_BACK -> {
                            titleView.setText(R.string.payment_page_failure_title)
                            messageView.setText(R.string.payment_page_failure_message)
                            btnBackToCheckOut.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
