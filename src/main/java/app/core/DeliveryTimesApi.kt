/*
 * Retrofit declarations for two GET requests on a store's delivery times. One returns the full
 * list of day timeslots, the other a single next timeslot. Both take the destination area id and
 * suspend, returning the raw Response, so callers check success themselves.
 */
package app.core

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.response.DayTimeslots

interface DeliveryTimesApi {
    @GET("api/v1/customer/stores/{storeId}/delivery_times")
    suspend fun getDeliveryTimes(
        @Path("storeId") storeId: String,
        @Query("destination_area_id") destinationAreaId: Int,
        @Query("order_cost") orderCost: String?,
    ): Response<List<DayTimeslots>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null date or order cost is
     * not sent.
     */
    @GET("api/v1/customer/stores/{storeId}/delivery_times/next")
    suspend fun getNextDeliveryTime(
        @Path("storeId") storeId: String,
        @Query("date") date: String?,
        @Query("destination_area_id") destinationAreaId: Int,
        @Query("order_cost") orderCost: String?
    ): Response<TimeslotsPerDay>
}
