package app.core

import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

/**
 * Pairs a PhoneRepository with preferences that may be null.
 */
class RepositoryBundle8(val repository: PhoneRepository, val preferences: AppPreferences?) {

    /** The phones' source, as GetDefaultPhoneContinuation names it. */
    val phonesRepository get() = this

    /** Every phone of the customer, through GetAllPhonesContinuation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPhones() = coroutineScope { GetAllPhonesContinuation(this@RepositoryBundle8)(this) as Result<List<Phone>> }
}
