/*
 * Creates a special request from an optional photo file and form parameters, may then refresh the
 * order the request belongs to, and on success reports an analytics event. The result is the
 * created request unless creation returned no data or the order refresh failed; in that case it is
 * an Error carrying the failing call's throwable or an UnsupportedOperationException. Tracking and
 * storing the order id run only for a successful result, and execute lets CheckoutDependencies run
 * the whole call directly.
 */
package app.core

import java.io.File
import app.core.AnalyticsEvent as AnalyticsProperties
import app.core.AnalyticsTracker as AnalyticsHolder
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams

class SpecialRequestCreateCoroutine(
    private val fileAndParams: Pair<File?, SpecialRequestParams>,
    private val dependencies: CheckoutDependencies
) {

    suspend operator fun invoke(): Result<SpecialRequest> {

        val (file, specialRequestParams) = fileAndParams

        // An order id of -1 is sent as null, and after a successful create it makes this call
        // store the order named by the returned request as the current one.
        val orderId = dependencies.orderRepository.currentOrderId()
        val storeId = dependencies.storeRepository.getStoreId()

        // The photo list is null, not empty, when the file is null or encoding yields null; an
        // empty description is sent as null, and unlike the order id the store id is not checked
        // for -1 here.
        val createResult = dependencies.specialRequestRepository.create(
            specialRequestParams.copy(
                photos = FileUtils.encodeToString(file)?.let { listOf(it) },
                description = specialRequestParams.description?.takeIf { it.isNotEmpty() },
                storeId = storeId,
                orderId = orderId.takeIf { it != -1 }
            )
        )

        val createdRequest = createResult.data
        val separatedResult: Result<SpecialRequest> = if (createdRequest == null) {
            Result.Error(
                throwable = createResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED)
            )
        } else {
            val requestOrderId = createdRequest.orderId
            if (!dependencies.orderRepository.isOrderUpdateEnabled() || requestOrderId == null) {
                Result.Success(createdRequest)
            } else {
                // A failed refresh turns the whole call into an Error even though the request was
                // already created on the server side of this call.
                val refreshResult = dependencies.orderRepository.updateOrder(requestOrderId)
                if (refreshResult.data != null) {
                    Result.Success(createdRequest)
                } else {
                    Result.Error(
                        throwable = refreshResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED)
                    )
                }
            }
        }

        if (separatedResult.succeeded) {
            val specialRequest = separatedResult.data
            if (specialRequest != null) {
                val analytics = AnalyticsHolder.analytics
                // With no analytics tracker the event is skipped, but the order id below is still
                // stored.
                if (analytics != null) {
                    val properties = AnalyticsProperties()
                    properties.attributes["special_request_id"] = specialRequest.id
                    properties.attributes["name"] = specialRequest.name
                    properties.attributes["description"] = specialRequest.description
                    properties.attributes["quantity"] = specialRequest.quantity
                    properties.attributes["image_url"] = specialRequest.photos?.firstOrNull()?.url
                    // Falls back to the selected store when no store id was given
                    val analyticsStoreId = storeId.takeIf { it != -1 } ?: AnalyticsHolder.storeInfo?.loadStoreId()
                    properties.attributes["store_name"] = AnalyticsHolder.storeInfo?.loadStoreName()
                    // store_id is null when the given id is -1 and no store info is set.
                    properties.attributes["store_id"] = analyticsStoreId?.toString()
                    analytics.track("Special Request Added", properties, null)
                }

                // Compares the id read before the create call; storeOrderId receives the request's
                // orderId, which may be null.
                if (orderId == -1) {
                    dependencies.orderRepository.storeOrderId(specialRequest.orderId)
                }
            }
        }
        return separatedResult
    }
}

/** The create use case (SpecialRequestUploadCoroutine): a request made with the checkout dependencies. */
suspend fun CheckoutDependencies.execute(request: Pair<File?, SpecialRequestParams>): Result<SpecialRequest> =
    SpecialRequestCreateCoroutine(request, this)()
