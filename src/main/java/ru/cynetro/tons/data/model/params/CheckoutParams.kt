/*
 * Holds the checkout choices, which can change and all start null, until toUpdateOrderRequest
 * flattens them into an UpdateOrderRequest.
 */
package ru.cynetro.tons.data.model.params

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

data class CheckoutParams(
    var customerNotes: String? = null,
    var deliveryAddress: DeliveryAddress? = null,
    var deliveryTimeslot: DeliveryTimeslot? = null,
    var loyaltyCard: LoyaltyCard? = null,
    var paymentType: PaymentOptions? = null,
    var phone: Phone? = null,
    var usedCreditsAmount: String? = null,
    var creditsRefund: Boolean? = null)
