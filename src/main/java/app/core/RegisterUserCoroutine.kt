package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel

/**
 * Builds the request in the app's language with a "+965"-prefixed phone. The second request
 * argument is always null.
 */
suspend fun RegisterGuestViewModel.RegisterUserCoroutine(firstName: String, lastName: String, email: String, password: String, telephone: String) =
    with(dependencies){
        // lastName fills two fields of the customer
        val request = CreateRegistrationRequest(CreateRegistrationRequest.Customer( firstName
            , lastName
            , lastName
            , email
            , password
            , this@RegisterUserCoroutine.language
            , ComponentFactory2.formatPhone("+965",telephone)
        ), null)
        // Registration runs on the dependencies' dispatcher, not the caller's context.
        withContext(dispatcher) { RegisterCoroutine(request) }
    }
