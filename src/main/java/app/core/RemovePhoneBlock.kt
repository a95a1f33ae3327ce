package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

/** The delete as a block to launch (PhoneNumberDeleteHandler): [removePhoneCoroutine] of the phone with this id. */
class RemovePhoneCoroutine(
    private val model: PhoneNumberViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Result<List<Phone>> {
    override suspend fun invoke(scope: CoroutineScope) = removePhoneCoroutine(model, id)
}
