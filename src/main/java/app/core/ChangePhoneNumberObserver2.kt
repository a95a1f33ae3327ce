package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

class ChangePhoneNumberObserver2<T>(private val activity:ChangePhoneNumberActivity):Observer<T> {
    /**
     * t must be an Event; a message shows only when getContentIfNotHandled() returns non-null.
     */
    override fun onChanged(t: T) {
        (t as Event<String>).getContentIfNotHandled()?.let {
            activity.showSnackbar(it)
        }
    }

}
