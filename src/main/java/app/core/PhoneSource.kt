package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Phone

class PhoneSource(
    private val repository: PhoneRepository,
    private val preferences: CoroutineDispatcher
) {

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
