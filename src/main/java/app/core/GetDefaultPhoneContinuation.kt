/*
 * Picks the phone flagged default, else the first phone, else a new Phone(); a null list yields an
 * Error carrying the cause or EMPTY_RESULT.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

suspend fun getDefaultPhone(bundle: RepositoryBundle8): Result<Phone> {
    val result = bundle.phonesRepository.getPhones()
    return result.data?.let { phones ->
        val defaultPhone = phones.firstOrNull { it.default == true }
        val phone = defaultPhone ?: phones.firstOrNull() ?: Phone()
        Result.Success(phone)
    } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.EMPTY_RESULT))
}
