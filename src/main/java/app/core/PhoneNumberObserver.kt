/*
 * On a new unhandled Event, prepares the phone-number screen for loading and shows its loading
 * view; handled events change nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class PhoneNumberObserver<T>(private val activity: PhoneNumberActivity) : Observer<T> {
    override fun onChanged(it: T) {
        (it as Event<*>).getContentIfNotHandled()?.let {
            with(activity) {
                // The binding is read once so both steps act on the same one.
                val viewBinding = binding
                prepareForLoading(viewBinding)
                viewBinding.viewLoading.root.showView()
            }
        }
    }
}
