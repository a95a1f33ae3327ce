package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneSettingsController(
    val repository: PhoneRepository,
    val preferences: CoroutineDispatcher,
) {
    /** Saves the phone with its default flag on the dispatcher. */
    suspend fun setDefault(model: SetDefaultPhoneModel): Result<Phone> = withContext(preferences) {
        repository.updatePhone(model.phone, model.default)
    }

    /**
     * Holds a phone and a Boolean default flag, compared by value.
     */
    data class SetDefaultPhoneModel(
        val phone: Phone,
        val default: Boolean,
    )
}
