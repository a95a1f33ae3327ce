package app.core

import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentUrlObserver(val activity: PaymentActivity) : Observer<Event<String>> {

    override fun onChanged(it: Event<String>) {
        // Each event is handled once; the URL loads before the activity finishes.
        it.getContentIfNotHandled()?.let {
            activity.binding().webView.loadUrl(it)
            activity.finishWithResult(2)
        }
    }
}
