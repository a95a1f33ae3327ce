/*
 * Places the current order in three chained steps: submit it with the params and loyalty card,
 * check it out with a "new_payments" request, then create a payment for credits or delivery types.
 * Each step runs only when the previous one returned data; otherwise that step's error, or an
 * UnsupportedOperationException with NO_DATA_MESSAGE, becomes the result. On success a checkout
 * analytics event is tracked if an analytics instance is set.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.CheckoutParams
import ru.cynetro.tons.data.model.params.toUpdateOrderRequest
import ru.cynetro.tons.data.request.CheckoutOrderRequest
import ru.cynetro.tons.data.request.PaymentOptionRequestBody

internal class PlaceOrderContinuation(
    private val orderSubmitter: OrderSubmitter,
    private val params: CheckoutParams
) {
  private val orderRepository
    get() = orderSubmitter.ordersRepository

  suspend operator fun invoke(): Result<Order> {

    // The one id read here serves the submit and checkout calls, and it is the payment fallback
    // when the order has no id.
    val orderId = orderSubmitter.ordersRepository.currentOrderId()

    val loyaltyCard = params.loyaltyCard

    val result1 = orderSubmitter.submit(loyaltyCard, orderId, params.toUpdateOrderRequest())

    val result: Result<Order> = result1.data?.let { order ->
      val response = orderRepository.checkoutOrder(orderId, CheckoutOrderRequest("new_payments"))
      // The checkout response only has to carry data; the order passed on is the submitted one
      // with the params' payment type id set.
      if (response.data != null) Result.Success(order.setPaymentType(params.paymentType?.id))
      else Result.Error(throwable = response.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    } ?: Result.Error(throwable = result1.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))

    val result2: Result<Order> = result.data?.let { order ->
      val isCreditsOrDelivery = params.paymentType?.isCreditsOrDelivery() ?: false
      if (isCreditsOrDelivery) {
        // Credits or delivery payment needs the payment option sent for the placed order
        val response = orderRepository.createPayment(order.id ?: orderId, PaymentOptionRequestBody(order.paymentType))
        if (response.data != null) Result.Success(order)
        else Result.Error(throwable = response.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))

      }  else Result.Success(order)

    }
        ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))

    return result2.apply {

      if (succeeded) {
        data?.let { order ->
          val title = params.paymentType?.title
          AnalyticsTracker.analytics?.let { analytics ->
            val properties = AnalyticsEvent()
            // Falls back to the order's own payment type when the params give no title.
            properties.put("payment_method", title ?: order.paymentType)
            AnalyticsTracker.addOrderProperties(properties, order, null)
            analytics.track("Checkout Step Completed", properties, null)
          }
        }

      }

    }

  }

}
