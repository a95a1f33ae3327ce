package ru.cynetro.tons.data.model

import app.core.JsonFieldName

data class OrderV2(

    /** Order identifier */
    @field:JsonFieldName("id") val id: Int? = null,

    /** Status of the order */
    @field:JsonFieldName("status") val status: String? = null,

    /** Customer notes */
    @field:JsonFieldName("customer_notes") val customerNotes: String? = null,

    /** Payment info for the order */
    @field:JsonFieldName("payment_type") val paymentType: OrderPaymentInfo? = null,

    /** Total price of the order */
    @field:JsonFieldName("total_price") val totalPrice: String? = null,

    /** Subtotal price of the order */
    @field:JsonFieldName("subtotal_price") val subtotalPrice: String? = null,

    /** Order cancellation date and time */
    @field:JsonFieldName("cancelled_at") val cancelledAt: Long? = null,

    /** Order delivered date and time */
    @field:JsonFieldName("delivered_at") val deliveredAt: Long? = null,

    /** Order pickup date and time */
    @field:JsonFieldName("picked_up_at") val pickedUpAt: Long? = null,

    /** Store of the order */
    @field:JsonFieldName("store") val store: String? = null,

    /** Identifier of the store */
    @field:JsonFieldName("store_id") val storeId: Int? = null,

    /** Denotes whether the store is busy */
    @field:JsonFieldName("store_busy") val storeBusy: Boolean? = null,

    /** Denotes whether the store is closed */
    @field:JsonFieldName("store_closed") val storeClosed: Boolean? = null,

    /** Total amount of savings in the order */
    @field:JsonFieldName("savings") val savings: String? = null,

    /** Indicates whether the order was rated */
    @field:JsonFieldName("rated") val rated: Boolean? = null,

    /** Delivery fee */
    @field:JsonFieldName("delivery_fee") val deliveryFee: String? = null,

    /** Count of found products */
    @field:JsonFieldName("found_count") val foundCount: Int? = null,

    /** Order address details. */
    @field:JsonFieldName("address") val address: OrderAddress? = null,

    /** All order items. */
    @field:JsonFieldName("items") val items: List<OrderItem>? = null,

    /** Phone number */
    @field:JsonFieldName("phone") val phone: String? = null,

    /** Delivery time slot. */
    @field:JsonFieldName("delivery_date") val deliveryDate: DeliveryTimeslot? = null,

    /** Grocer who assembles the order */
    @field:JsonFieldName("grocer") val grocer: Grocer? = null,

    /** Driver who delivers the order */
    @field:JsonFieldName("driver") val driver: Driver? = null,

    /** Tracking URL of the order */
    @field:JsonFieldName("tracking_url") val trackingUrl: String? = null,

    /** Loyalty card */
    @field:JsonFieldName("loyalty_card") val loyaltyCard: LoyaltyCard? = null,

    /** Promotions */
    @field:JsonFieldName("promotions") val promotions: List<Promotion>? = null,

    /** Order adjustments */
    @field:JsonFieldName("adjustments") val adjustments: List<Adjustment>? = null,

    /** Service charge */
    @field:JsonFieldName("service_charge") val serviceCharge: String? = null,

    /** Special requests */
    @field:JsonFieldName("special_requests") val specialRequests: List<SpecialRequestData>? = null
)
