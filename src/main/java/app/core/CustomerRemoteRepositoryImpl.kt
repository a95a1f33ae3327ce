/*
 * Sends a password-restore request built from an email and a phone through the password API and
 * returns the Result that safeApiCall produces.
 */
package app.core

import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.RestorePasswordRequest

class CustomerRemoteRepositoryImpl(
    private val passwordApi: PasswordApi
) : MessagesApi {

    override suspend fun requestRestorePassword(email: String, phone: String): Result<Message> = safeApiCall {
        // Both values go into the nested Customer object that the request type expects.
        passwordApi.resetPassword(RestorePasswordRequest(
            customer = RestorePasswordRequest.Customer(
                email = email,
                password = phone
            )
        ))
    }
}
