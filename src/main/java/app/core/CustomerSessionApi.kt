/*
 * Declares suspending Retrofit calls to sign a customer in with a request body and to sign out,
 * returning raw Responses for callers to check.
 */
package app.core

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.request.CreateSessionRequest

interface CustomerSessionApi {

    @POST("api/v1/customer/sign_in")
    suspend fun signIn(@Body createSessionRequest: CreateSessionRequest): Response<Session>

    @DELETE("api/v1/customer/sign_out")
    suspend fun signOut(): Response<Unit>
}
