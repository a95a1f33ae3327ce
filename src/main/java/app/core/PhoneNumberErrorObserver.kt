/*
 * Shows each new error message on the phone number screen: the error binding is shown, its error
 * view is made visible, then the message appears.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class PhoneNumberErrorObserver<T>(private val activity: PhoneNumberActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Values must be Event<String>; handled events change nothing.
        t.let {
            (t as Event<String>).getContentIfNotHandled()?.let { message ->
                val errorBinding = activity.errorBinding()
                activity.showErrorBinding(errorBinding)
                errorBinding.viewError.root.show()
                activity.showMessage(message)
            }
        }
    }
}
