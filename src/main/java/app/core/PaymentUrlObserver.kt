package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentUrlObserver(val activity: PaymentActivity) : Observer<Event<String>> {

    override fun onChanged(it: Event<String>) {
        // Each event is handled once; the URL loads and the web page panel is shown.
        it.getContentIfNotHandled()?.let {
            activity.binding.webView.loadUrl(it)
            activity.showState(2)
        }
    }
}
