/*
 * Suspending phone data contract to list, create, update and delete phones, each returning a
 * Result, with a default-flag helper built on update.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

interface PhoneRepository {

    suspend fun getAllPhones(): Result<List<Phone>>

    /**
     * Deletion by id yields a list of phones, not one phone.
     */
    suspend fun deletePhone(id: Int): Result<List<Phone>>

    /**
     * setDefault delegates here, passing its isDefault value as contactAllowed.
     */
    suspend fun updatePhone(
        phone: Phone,
        contactAllowed: Boolean
    ): Result<Phone>

    suspend fun createPhone(
        label: String,
        phoneNumber: String,
        contactPreference: Phone.ContactPreference,
        contactAllowed: Boolean
    ): Result<Phone>

    /**
     * Takes the fields of createPhone and adds only the id.
     */
    suspend fun updatePhone(
        id: Int,
        label: String,
        phoneNumber: String,
        contactPreference: Phone.ContactPreference,
        contactAllowed: Boolean
    ): Result<Phone>

    /** Saves the phone's default flag (SetDefaultPhoneCoroutine). */
    suspend fun setDefault(phone: Phone, isDefault: Boolean) = updatePhone(phone, isDefault)
}
