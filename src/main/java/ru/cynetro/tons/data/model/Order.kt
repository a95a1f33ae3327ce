/*
 * Holds one order as a mutable data class whose fields are nearly all nullable and default to
 * null, so an order can be filled in and changed in place. isEmpty tells a blank order from a
 * filled one. setPaymentType updates the instance and returns it for chaining. The nested enums
 * pair each order status and group with its lowercase string.
 */
package ru.cynetro.tons.data.model

import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * customerProductsCount is the only field that defaults to 0 rather than null, so Order() with no
 * arguments is empty by isEmpty. If that count is set to null, isEmpty returns false even when
 * every other field is null, because null == 0 is false.
 */
data class Order(

    var creditsAmount: String? = null,
    var internalWalletBalance: String? = null,
    var externalWalletBalance: String? = null,
    var customerAvailableForContact: Boolean? = null,
    var deliveryAddress: DeliveryAddress? = null,
    var customerLineItems: CustomerLineItems? = null,
    var customerDiscountTonsSubtotalPrice: String? = null,
    var store: Store? = null,
    var customerProductsCount: Int? = 0,
    var customerNotes: String? = null,
    var customerLoyaltyCard: String? = null,
    var humanReadableId: String? = null,
    var orderDate: Int? = null,
    var hasRating: Boolean? = null,

    var deliveryFeePrice: String? = null,
    var serviceCharge: String? = null,
    var orderServiceChargeTooltip: String? = null,
    var id: Int? = null,
    var savings: String? = null,
    var customerTotalPrice: String? = null,
    var customerOriginalTonsSubtotalPrice: String? = null,
    var status: String? = null,
    var paymentType: String? = null,

    var deliveryDate: DeliveryTimeslot? = null,

    var grocer: Grocer? = null,
    var driver: Driver? = null,
    var trackingUrl: String? = null,
    var pickedUpAt: Long? = null,
    var loyaltyCard: LoyaltyCard? = null,
    var creditsRefund: String? = null,
    var specialRequests: SpecialRequests? = null

) {
    // Empty when every field except the product count is null and the product count is zero
    fun isEmpty() =
        listOf(
            this.creditsAmount,
            this.internalWalletBalance,
            this.externalWalletBalance,
            this.customerAvailableForContact,
            this.deliveryAddress,
            this.customerLineItems,
            this.customerDiscountTonsSubtotalPrice,
            this.store,
            this.customerNotes,
            this.customerLoyaltyCard,

            this.humanReadableId,
            this.orderDate,
            this.hasRating,
            this.deliveryFeePrice,
            this.serviceCharge,
            this.orderServiceChargeTooltip,
            this.id,
            this.savings,
            this.customerTotalPrice,
            this.customerOriginalTonsSubtotalPrice,
            this.status,
            this.paymentType,
            this.deliveryDate,
            this.grocer,
            this.driver,
            this.trackingUrl,
            this.pickedUpAt,
            this.loyaltyCard,
            this.creditsRefund,
            this.specialRequests
        ).all { it == null } && customerProductsCount == 0

    /**
     * Changes this instance rather than a copy, so every holder of the reference sees the new
     * value; returning this lets another call follow directly.
     */
    fun setPaymentType(newString: String?): Order {
        this.paymentType = newString
        return this
    }

    /**
     * Most strings are the constant names in lowercase, except ON_THE_WAY, whose string is
     * "is_on_the_way".
     */
    enum class OrderStatus(val status: String) {
        CUSTOMER_SHOPPING("customer_shopping"),
        GROCER_AWAITING("grocer_awaiting"),
        GROCER_ACTIVE("grocer_active"),
        PICKUP_AWAITING("pickup_awaiting"),
        ON_THE_WAY("is_on_the_way"),
        DELIVERED("delivered"),
        CANCELLED("cancelled")

    }

    /**
     * DELIVERED and CANCELLED use the same strings as the matching OrderStatus constants, while
     * "pending" has no OrderStatus constant with that string.
     */
    enum class OrderGroups(val group: String) {
        PENDING("pending"),
        DELIVERED("delivered"),
        CANCELLED("cancelled")
    }
}
