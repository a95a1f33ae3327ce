package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneSource(
    private val repository: PhoneRepository,
    val preferences: CoroutineDispatcher
) {

    /** Updates the phone with this id on the dispatcher. */
    suspend fun update(model: UpdatePhoneModel): Result<Phone> = withContext(preferences) {
        repository.updatePhone(model.id, model.label, model.phoneNumber, model.contactPreference, model.default)
    }

    /**
     * Holds one phone entry's fields together with its id for an update.
     */
    data class UpdatePhoneModel(
        val id: Int,
        val label: String,
        val phoneNumber: String,
        val contactPreference: Phone.ContactPreference,
        val default: Boolean
    )
}
