/*
 * A (Phone) -> Unit callback that stores the chosen phone on the activity, tells its presenter,
 * then selects the CALL contact preference.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class DefaultPhoneSetter(private val activity: ContactByPhoneActivity) : (Phone) -> Unit {
    override fun invoke(selectedPhone: Phone) {
        activity.defaultPhone = selectedPhone
        activity.presenter.onPhoneSelected(selectedPhone)
        activity.setContactPreference(Phone.ContactPreference.CALL.alias)
    }
}
