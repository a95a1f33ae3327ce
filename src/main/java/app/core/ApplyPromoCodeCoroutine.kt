package app.core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result

/**
 * Tracks entered, applied and denied events around the request. With no analytics set, the request
 * still runs without tracking.
 */
suspend fun CheckoutUseCase.AddPromoCode.applyPromoCode(couponName: String): Result<OrderV2> {
  // Read once, so every event and the request share one order id.
  val orderUuid = dataSource.orderId()
  val enteredAnalytics = AnalyticsHolder.analytics
  if (enteredAnalytics != null) {
    val properties = EventProperties()
    properties.map.put("order_id", orderUuid)
    properties.map.put("coupon_name", couponName)
    enteredAnalytics.track("Coupon Entered", properties, null)
  }
  val response: Result<OrderV2> = orderRepository.applyPromoCode(orderUuid, couponName)
  if (response.succeeded) {
    // Applied is tracked only for a success that carries data.
    response.data?.let {
      val appliedAnalytics = AnalyticsHolder.analytics
      if (appliedAnalytics != null) {
        val properties = EventProperties()
        properties.map.put("order_id", orderUuid)
        properties.map.put("coupon_name", couponName)
        appliedAnalytics.track("Coupon Applied", properties, null)
      }
    }
  }
  if (response.isError) {
    val deniedAnalytics = AnalyticsHolder.analytics
    if (deniedAnalytics != null) {
      val properties = EventProperties()
      properties.map.put("order_id", orderUuid)
      properties.map.put("coupon_name", couponName)
      deniedAnalytics.track("Coupon Denied", properties, null)
    }
  }
  return response
}
