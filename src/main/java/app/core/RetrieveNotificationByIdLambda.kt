/*
 * Loads a notification by id and, for order notifications, its order, then returns the
 * notification with shopped-item counts taken from that order. If either lookup returns no data,
 * the result is Result.Error with the repository's throwable, or an UnsupportedOperationException
 * when none is given.
 */
package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result

class RetrieveNotificationByIdLambda(
    private val bundle: RepositoryBundle,
    private val notificationId: Long
) {
    suspend operator fun invoke(): Result<Notification> {
        val notificationResult = bundle.notificationsRepository.retrieveNotification(notificationId)
        val notification = notificationResult.data
            ?: return Result.Error(throwable = notificationResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))

        // Only order notifications that reference an order load it; all others use an empty order
        val notificationType = notification.notificationType
        val orderId = notification.orderId
        val orderResult = if ((notificationType == "grocer_active" || notificationType == "pickup_awaiting") && orderId != null) {
            bundle.ordersRepository.retrieveOrderV2(orderId)
        } else {
            Result.Success(OrderV2())
        }
        val parsedOrder = orderResult.data
            ?: return Result.Error(throwable = orderResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        // A null foundCount or items counts as 0, so an order with foundCount null and 5 items
        // gives 0 of 5 shopped.
        return Result.Success(notification.copy(currentItemsShopped = parsedOrder.foundCount ?: 0, totalItemsShopped = parsedOrder.items?.size ?: 0))
    }
}
