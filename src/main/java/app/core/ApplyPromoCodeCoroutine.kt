/*
 * Applies a coupon to the current order through the orders repository and reports each stage to
 * analytics, keyed by order id and coupon name. An entered event goes out before the call, then an
 * applied event on success or a denied event on error. Any event is skipped while no tracker is
 * set, and the repository result is returned unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result

suspend fun CheckoutRepositories2.applyPromoCode(couponName: String): Result<OrderV2> {
  val orderUuid = cartsRepository.currentOrderId()
  val enteredAnalytics = AnalyticsTracker.analytics
  if (enteredAnalytics != null) {
    val properties = AnalyticsEvent()
    properties.putValue("order_id", orderUuid)
    properties.putValue("coupon_name", couponName)
    enteredAnalytics.track("Coupon Entered", properties, null)
  }
  val response: Result<OrderV2> = ordersRepository.addPromoCode(orderUuid, couponName)
  if (response.succeeded) {
    // A successful result with null data sends no applied event.
    response.data?.let {
      val appliedAnalytics = AnalyticsTracker.analytics
      if (appliedAnalytics != null) {
        val properties = AnalyticsEvent()
        properties.putValue("order_id", orderUuid)
        properties.putValue("coupon_name", couponName)
        appliedAnalytics.track("Coupon Applied", properties, null)
      }
    }
  }
  if (response.isError) {
    val deniedAnalytics = AnalyticsTracker.analytics
    if (deniedAnalytics != null) {
      val properties = AnalyticsEvent()
      properties.putValue("order_id", orderUuid)
      properties.putValue("coupon_name", couponName)
      deniedAnalytics.track("Coupon Denied", properties, null)
    }
  }
  return response
}
