package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreatePhoneRequest
import ru.cynetro.tons.data.request.UpdatePhoneRequest

class PhonesRemoteRepository(
    val phoneApi: PhoneApi
) :
    PhoneRepository {

    override suspend fun updatePhone(
        id: Int,
        label: String,
        phoneNumber: String,
        contactPreference: Phone.ContactPreference,
        contactAllowed: Boolean
    ): Result<Phone> =
        safeCall {
            phoneApi.updatePhone(
                id,
                UpdatePhoneRequest(
                    label, contactAllowed,
                    phoneNumber,
                    contactPreference.alias
                )
            )
        }


    override suspend fun createPhone(
        label: String,
        phoneNumber: String,
        contactPreference: Phone.ContactPreference,
        contactAllowed: Boolean
    ): Result<Phone> =
        safeCall {
            phoneApi.createPhone(CreatePhoneRequest(label, contactAllowed, phoneNumber, contactPreference.alias))
        }

    /**
     * Null fields fall back to defaults: id 0, empty label and number, NO_CONTACT preference.
     */
    override suspend fun updatePhone(phone: Phone, contactAllowed: Boolean): Result<Phone> {
        val contactPreference = phone.contactPreference?.let {
            Phone.ContactPreference.getContactPreferenceByAlias(it)
        } ?: Phone.ContactPreference.NO_CONTACT
        return safeCall {
            phoneApi.updatePhone(
                phone.id ?: 0, UpdatePhoneRequest(
                    phone.label ?: "",
                    contactAllowed,
                    phone.phoneNumber ?: "",
                    contactPreference.alias
                )
            )
        }
    }

    /**
     * Returns the inner list of the response. With no data and no throwable, it fails with
     * EMPTY_DATA.
     */
    override suspend fun deletePhone(id: Int): Result<List<Phone>> {
        val result = safeCall { phoneApi.deletePhone(id) }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(
                throwable = result.throwable
                    ?: UnsupportedOperationException(ErrorMessages.EMPTY_DATA)
            )
        }
    }

    /**
     * Same unwrapping as deletePhone: no data and no throwable gives an EMPTY_DATA error.
     */
    override suspend fun listAllPhones(): Result<List<Phone>> {
        val result = safeCall { phoneApi.listAllPhones() }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(
                throwable = result.throwable
                    ?: UnsupportedOperationException(ErrorMessages.EMPTY_DATA)
            )
        }
    }

}
