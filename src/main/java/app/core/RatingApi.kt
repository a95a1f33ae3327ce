/*
 * Declares the order-rating HTTP calls: three IssueItem lists (issue reasons, compensations,
 * service issues), plus reading or posting the Rating of one order.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.request.CreateRatingRequest
import ru.cynetro.tons.data.response.ListResponse

/**
 * Retrofit suspend endpoints. Every call returns its payload wrapped in retrofit2.Response.
 */
interface RatingApi {
    @GET("api/v2/customer/rating_issue_reasons")
    suspend fun getIssueReasons(): Response<ListResponse<IssueItem>>

    /**
     * per=all is fixed in the URL, so this is the only call here that sends a query parameter.
     */
    @GET("api/v2/customer/rating_issue_compensations?per=all")
    suspend fun getIssueCompensations(): Response<ListResponse<IssueItem>>

    @GET("api/v2/customer/service_issues")
    suspend fun getServiceIssues(): Response<ListResponse<IssueItem>>

    @GET("api/v2/customer/orders/{id}/rating")
    suspend fun getOrderRating(@Path("id") orderId: Int): Response<Rating>

    /**
     * Same path as getOrderRating. The POST sends the CreateRatingRequest as the JSON body and
     * returns a Rating.
     */
    @POST("api/v2/customer/orders/{id}/rating")
    suspend fun postOrderRating(
        @Path("id") orderId: Int,
        @Body request: CreateRatingRequest
    ): Response<Rating>
}
