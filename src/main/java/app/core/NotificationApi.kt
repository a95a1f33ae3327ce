/*
 * Declares Retrofit suspend endpoints to list the customer's notifications, fetch one by id, and
 * mark all as read, each returning the raw Response for callers to check.
 */
package app.core

import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.GET
import retrofit2.http.Path
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.response.ListResponse

interface NotificationApi {

  @GET("api/v1/customer/notifications?per=all")
  suspend fun getNotifications(): Response<ListResponse<Notification>>

  @GET("api/v1/customer/notifications/{id}")
  suspend fun getNotification(@Path("id") id: Long): Response<Notification>

  @PUT("api/v1/customer/notifications/read_all")
  suspend fun markAllAsRead(): Response<Unit>
}
