/*
 * Shows a toast once for each unhandled event from an Event-carrying source; the content must be a
 * String, or the cast throws.
 */
package app.core

import androidx.lifecycle.Observer

class ToastEventObserver<T>(val activity: BaseActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val dataEvent = data as Event<*>
        val dataContent = dataEvent.getContentIfNotHandled()
        dataContent?.let { activity.showToast(it as String) }
    }
}
