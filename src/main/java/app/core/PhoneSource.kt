package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneSource(
    private val repository: PhoneRepository,
    val preferences: CoroutineDispatcher
) {

    /** The phones' repository, as UpdatePhoneUseCase reads it. */
    val phoneRepository get() = repository

    /** Updates the phone with this id on the dispatcher, through UpdatePhoneUseCase. */
    suspend fun update(model: UpdatePhoneModel): Result<Phone> = withContext(preferences) {
        UpdatePhoneUseCase(this@PhoneSource, UpdateParams(model.id, number = model.label, label = model.phoneNumber,
            preference = model.contactPreference, flag = model.default))()
    }

    /**
     * A phone's fields in the order updatePhone takes them, under UpdatePhoneUseCase's names: [number]
     * goes out as the phone's label, [label] as its number, [flag] as the contact permission.
     */
    class UpdateParams(
        val id: Int,
        val number: String,
        val label: String,
        val preference: Phone.ContactPreference,
        val flag: Boolean
    )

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
