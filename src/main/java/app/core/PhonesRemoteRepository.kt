/*
 * Implements PhoneRepository over PhoneApi. Each method builds a request or takes an id, runs the
 * call inside safeApiCall and returns a Result. Update and create send the contact preference as
 * its alias string. Delete and list unwrap the response's nested data field, and turn a result
 * with neither data nor throwable into an error.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreatePhoneRequest
import ru.cynetro.tons.data.request.UpdatePhoneRequest

class PhonesRemoteRepository(
    val phoneApi: PhoneApi
) :
    PhoneRepository {

    /**
     * The argument order differs from the request, which takes the label, contactAllowed, the
     * phone number and then the preference alias.
     */
    override suspend fun updatePhone(
        id: Int,
        label: String,
        phoneNumber: String,
        contactPreference: Phone.ContactPreference,
        contactAllowed: Boolean
    ): Result<Phone> =
        safeApiCall {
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
        safeApiCall {
            // Create takes no id, and its request is built in the same field order as in the
            // updates.
            phoneApi.createPhone(CreatePhoneRequest(label, contactAllowed, phoneNumber, contactPreference.alias))
        }

    override suspend fun updatePhone(phone: Phone, contactAllowed: Boolean): Result<Phone> {
        // A phone with no stored preference alias is sent as NO_CONTACT.
        val contactPreference = phone.contactPreference?.let {
            Phone.ContactPreference.getContactPreferenceByAlias(it)
        } ?: Phone.ContactPreference.NO_CONTACT
        return safeApiCall {
            // Null fields are sent as defaults: id 0, an empty label and an empty number.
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
     * NO_DATA_MESSAGE.
     */
    override suspend fun deletePhone(id: Int): Result<List<Phone>> {
        // safeApiCall yields a Result whose data is the response wrapper, and that wrapper's own
        // data field holds the phone list.
        val result = safeApiCall { phoneApi.deletePhone(id) }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(
                throwable = result.throwable
                    ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
    }

    /**
     * Same unwrapping as deletePhone: no data and no throwable gives a NO_DATA_MESSAGE error.
     */
    override suspend fun getAllPhones(): Result<List<Phone>> {
        val result = safeApiCall { phoneApi.getPhones() }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(
                throwable = result.throwable
                    ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
    }

}
