package app.core

import androidx.lifecycle.Observer

/**
 * Shows each error message once in a snackbar on the given screen.
 */
class ErrorObserver(private val activity: AppUpdateBaseActivity) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { activity.showSnackbar(it) }
    }
}
