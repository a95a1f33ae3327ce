/*
 * Emits a loaded phone's contact preference as a one-shot event, using an empty string for null.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

class PreferenceSuccessRef(private val viewModel: ContactByPhoneViewModel) : (Phone) -> Unit {
    override fun invoke(phone: Phone) = viewModel.preferenceEvent.setEvent(phone.contactPreference.orEmpty())
}
