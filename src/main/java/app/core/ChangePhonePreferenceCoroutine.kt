/*
 * Builds an update for a phone entry, sending a null label or number as an empty string with the
 * new preference and a true flag. It then suspends the caller while the phone source's update runs
 * on that source's preferences context.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

suspend fun changePhonePreference(
    model: ContactByPhoneViewModel,
    id: Int,
    phone: Phone,
    preference: Phone.ContactPreference
) = model.phoneSource.let { phoneSource ->
    val update = PhoneSource.UpdatePhoneModel(id, phone.label ?: "", phone.phoneNumber ?: "", preference, true)
    withContext(phoneSource.preferences) {
        phoneSource.update(update)
    }
}
