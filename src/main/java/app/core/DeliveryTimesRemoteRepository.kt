/*
 * Implements TimeslotsApi by forwarding each query unchanged to the delivery-times API inside
 * safeApiCall, whose Result becomes the return value.
 */
package app.core

import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.DayTimeslots

class DeliveryTimesRemoteRepository (
    private val api: DeliveryTimesApi
) : TimeslotsApi {
    override suspend fun getAllDeliveryTimes(address: String, tlType: Int, toDate: String): Result<List<DayTimeslots>> {
        return safeApiCall { api.getDeliveryTimes(address, tlType, toDate) }
    }

    /**
     * Parameter order differs from getAllDeliveryTimes, where tlType precedes toDate; each method
     * passes its arguments through in the order it receives them.
     */
    override suspend fun getNextDeliveryTime(
        address: String,
        toDate: String,
        tlType: Int,
        exclusiveBefore: String
    ): Result<TimeslotsPerDay> {
        return safeApiCall { api.getNextDeliveryTime(address, toDate, tlType, exclusiveBefore) }
    }
}
