/*
 * Holds the checkout state (order, phones, address, loyalty card, promotions, adjustments and
 * payment options) in one object, with every field nullable and null by default.
 */
package ru.cynetro.tons.data.model.checkout

import ru.cynetro.tons.data.model.Adjustment
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.Promotion
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

/**
 * Order, phones and payment types are fixed when the object is built, while the other four fields
 * can be reassigned in place.
 */
data class CartData(
    val order: Order? = null,
    var lastSelectedAddress: DeliveryAddress? = null,

    val phones: List<Phone>?= null,

    var loyaltyCard: LoyaltyCard? = null,

    var promotions: List<Promotion>? = null,

    var adjustments: List<Adjustment>? = null,

    val paymentTypes: List<PaymentOptions>? = null
)
