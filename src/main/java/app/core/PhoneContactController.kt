package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Phone

class PhoneContactController(val repository: PhoneRepository, val preferences: CoroutineDispatcher) {

    /**
     * Values for creating a phone entry, including its contact preference and default flag.
     */
    data class CreatePhoneModel(
        val label: String,
        val phoneNumber: String,
        val contactPreference: Phone.ContactPreference,
        val default: Boolean
    )
}
