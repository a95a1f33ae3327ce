package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

/**
 * The save of a phone's new contact preference (o.ClickHandler kind 3): the phone [id] is updated on the
 * server with its label, number and default flag as they stand and the [preference] picked.
 */
class ChangePhonePreferenceCoroutine(
    private val model: ContactByPhoneViewModel,
    private val id: Int,
    private val phone: Phone,
    private val preference: Phone.ContactPreference,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Phone> {
    override suspend fun invoke(scope: CoroutineScope) =
        model.repository.updatePhone(id, phone.label ?: "", phone.phoneNumber ?: "", preference, phone.default == true)
}
