package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel

/**
 * The phone screen's save: creates the phone under [label] and [number] when [phone] is null, else
 * updates it under its id, keeping its contact preference and default mark. The continuation is not used.
 */
class ChangePhoneNumberRequest(
    private val model: ChangePhoneNumberViewModel,
    private val phone: Phone?,
    private val label: String,
    private val number: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Result<Phone> {
    override suspend fun invoke(scope: CoroutineScope): Result<Phone> {
        val id = phone?.id
        val preference = phone?.contactPreference
            ?.let { Phone.ContactPreference.getContactPreferenceByAlias(it) }
            ?: Phone.ContactPreference.CALL
        val default = phone?.default == true
        return if (id == null) {
            model.contactController.create(PhoneContactController.CreatePhoneModel(label, number, preference, default))
        } else {
            model.phoneSource.update(PhoneSource.UpdatePhoneModel(id, label, number, preference, default))
        }
    }
}
