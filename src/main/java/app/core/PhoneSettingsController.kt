package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneSettingsController(
    val repository: PhoneRepository,
    val preferences: CoroutineDispatcher,
) {
    /** The dispatcher a default phone is saved on (SetDefaultPhoneContinuation). */
    val dispatcher get() = preferences

    /** The phones' repository, as SetDefaultPhoneCoroutine names it. */
    val phoneRepository get() = repository

    /** Saves the phone's default flag (SetDefaultPhoneCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: SetDefaultPhone) = SetDefaultPhoneCoroutine(params, this) as Result<Phone>

    /** A phone and its default flag, as SetDefaultPhoneCoroutine reads them. */
    open class SetDefaultPhone(val phone: Phone, val isDefault: Boolean)

    /** The same, as SetDefaultPhoneContinuation builds them. */
    class Params(phone: Phone, isDefault: Boolean) : SetDefaultPhone(phone, isDefault)

    /**
     * Holds a phone and a Boolean default flag, compared by value.
     */
    data class SetDefaultPhoneModel(
        val phone: Phone,
        val default: Boolean,
    )
}
