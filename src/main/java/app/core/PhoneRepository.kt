package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

interface PhoneRepository {

    suspend fun getAllPhones(): Result<List<Phone>>

    suspend fun getPhones(userId: Int): Result<List<Phone>>

    suspend fun savePhone(
        phone: Phone,
        isCore: Boolean
    ): Result<Phone>

    suspend fun createPhone(
        number: String,
        userId: String,
        contactPreference: Phone.ContactPreference,
        isCore: Boolean
    ): Result<Phone>

    /**
     * userId is a String here but an Int in getPhones; updatePhone adds only the id.
     */
    suspend fun updatePhone(
        id: Int,
        number: String,
        userId: String,
        contactPreference: Phone.ContactPreference,
        isCore: Boolean
    ): Result<Phone>
}
