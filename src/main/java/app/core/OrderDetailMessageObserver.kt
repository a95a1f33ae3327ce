/*
 * Shows each string event on the order detail screen as a snackbar; when getContentIfNotHandled
 * returns null, nothing is shown.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailMessageObserver(
    private val activity: OrderDetailActivity
) : Observer<Event<String>> {
    override fun onChanged(eventString: Event<String>) {
        eventString.getContentIfNotHandled()?.let { message ->
            activity.showSnackbar(message)
        }
    }
}
