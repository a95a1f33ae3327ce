package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

/** Keeps the save button off while a save request runs. */
class ChangePhoneNumberLoadingObserver(private val activity: ChangePhoneNumberActivity) : Observer<Event<Boolean>> {
    override fun onChanged(value: Event<Boolean>) {
        value.getContentIfNotHandled()?.let { saving ->
            activity.binding.buttonSave.isEnabled = !saving
        }
    }
}
