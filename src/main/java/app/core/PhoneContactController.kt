package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneContactController(val repository: PhoneRepository, val preferences: CoroutineDispatcher) {

    /**
     * Creates the phone on the dispatcher through CreatePhoneCoroutine; the default
     * flag goes as the request's contact flag.
     */
    suspend fun create(model: CreatePhoneModel): Result<Phone> = withContext(preferences) {
        CreatePhoneCoroutine(PhonesUseCase.CreatePhone(repository),
            PhonesUseCase.CreatePhone.Params(model.label, model.phoneNumber, model.contactPreference, model.default))(this)
    }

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
