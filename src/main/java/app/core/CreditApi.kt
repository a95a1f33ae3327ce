/*
 * Retrofit endpoint that fetches the customer's credits, with per=all fixed in its query.
 */
package app.core

import retrofit2.Response
import retrofit2.http.GET
import ru.cynetro.tons.data.model.CreditSummary

interface CreditApi {
    @GET("api/v1/customer/credits?per=all")
    suspend fun getCredits(): Response<CreditSummary>
}
