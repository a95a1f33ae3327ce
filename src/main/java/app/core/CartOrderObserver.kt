/*
 * Turns each emitted order into cart-screen state on the activity's view model: totals, cart rows,
 * the below-minimum and out-of-stock flags, and a show-cart or empty-cart event. Nothing happens
 * while the activity blocks order updates. A cart with line items and an id ends in one of two
 * ways: a delivery-time load followed by the selected-order action, or a direct onOrderLoaded
 * call.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.cart.CartActivity

class CartOrderObserver<T>(private val activity: CartActivity) : Observer<T> {

	override fun onChanged(t: T) {
		// The cast throws if the observed value is not an Order.
		val order = t as Order
		if (!activity.isOrderUpdateBlocked()) {
			val model = activity.viewModel
			if ((order.customerLineItems?.data?.size ?: 0) != 0 && order.id != null) {
				// "Cart Viewed" is tracked only once per view model
				if (model.cartViewedTracked.compareAndSet(false, true)) {
					val analytics = AnalyticsTracker.analytics
					if (analytics != null) {
						val properties = AnalyticsEvent()
						AnalyticsTracker.addOrderProperties(properties, order, null)
						analytics.track("Cart Viewed", properties, null)
					}
				}
				model.showCart.postEvent()
				// A blank discount subtotal counts as none. For example, a discount of "" with an
				// original subtotal of "1200" gives the price "1200".
				val discountPrice = order.customerDiscountTonsSubtotalPrice.takeIf { !it.isNullOrBlank() }
				val price = discountPrice ?: order.customerOriginalTonsSubtotalPrice
				val store = order.store
				// A null or blank price always counts as below the store's minimum.
				val reachedMinimum = !price.isNullOrBlank() &&
					PriceFormatter.parsePrice(price) >= PriceFormatter.parsePrice(store?.minimalPriceLimit)
				val infoStore = order.store
				model.totalsMutable.value = TotalsModel(
					infoStore?.name,
					price,
					order.customerDiscountTonsSubtotalPrice,
					infoStore?.minimalPriceLimit,
					reachedMinimum,
					infoStore?.thumbnail,
					infoStore?.oldStatus
				)
				val lineItems = order.customerLineItems?.data
				if (lineItems != null) {
					// Products come first, then special requests, each group in the order's own
					// sequence.
					val list = ArrayList<CartItem>()
					for (item in lineItems) {
						list.add(CartItem.ProductCartItem(item))
					}
					val requests = order.specialRequests?.data
					if (requests != null) {
						for (request in requests) {
							list.add(CartItem.SpecialRequestCartItem(request))
						}
					}
					model.cartItemsMutable.value = list
				}
				model.belowMinimum.value = !reachedMinimum
				val itemsSize = order.customerLineItems?.data?.size ?: 0
				var hasOutOfStock = false
				// Stops at the first product flagged as commonly out of stock.
				for (index in 0 until itemsSize) {
					val item = order.customerLineItems?.data?.get(index)
					if (item?.product?.commonlyOutOfStock == true) {
						hasOutOfStock = true
						break
					}
				}
				model.hasOutOfStockItems.value = hasOutOfStock
				val currentStore = order.store
				// For an open store with an id and a price, the next delivery time is loaded first
				// (to the address's area, else the store's first area) and onOrderLoaded runs after it.
				if (currentStore != null && currentStore.oldStatus == StoreStatus.OPEN && price != null && currentStore.id != null) {
					model.launchForResult(
						{ model.getDeliveryTimes(currentStore, order, price) },
						{
							CartDeliverySlotsHandler(model).invoke(it)
							SetOrderSelectedAction(model, reachedMinimum, order)()
						},
						// A failed look-up of the next delivery time is only logged.
						{ it?.let(CartViewModelErrorLogger(model)) },
						onStart = { model.isUpdatingMutable.value = true },
						onEnd = { model.isUpdatingMutable.value = false }
					)
					// Returning here means onOrderLoaded runs only inside the delivery-time
					// callback and never also below.
					return
				}
				model.onOrderLoaded(reachedMinimum, order.id)
				return
			}
			// Reached when there are no line items or the order has no id.
			model.showEmptyCart.postEvent()
		}
	}
}
