package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class OrderV2(

    /** Order identifier */
    @field:SerializedName("id") val id: Int? = null,

    /** Status of the order */
    @field:SerializedName("status") val status: String? = null,

    /** Customer notes */
    @field:SerializedName("customer_notes") val customerNotes: String? = null,

    /** Payment info for the order */
    @field:SerializedName("payment_type") val paymentType: OrderPaymentInfo? = null,

    /** Total price of the order */
    @field:SerializedName("total_price") val totalPrice: String? = null,

    /** Subtotal price of the order */
    @field:SerializedName("subtotal_price") val subtotalPrice: String? = null,

    /** Order cancellation date and time */
    @field:SerializedName("cancelled_at") val cancelledAt: Long? = null,

    /** Order delivered date and time */
    @field:SerializedName("delivered_at") val deliveredAt: Long? = null,

    /** Order pickup date and time */
    @field:SerializedName("picked_up_at") val pickedUpAt: Long? = null,

    /** Store of the order */
    @field:SerializedName("store") val store: String? = null,

    /** Identifier of the store */
    @field:SerializedName("store_id") val storeId: Int? = null,

    /** Denotes whether the store is busy */
    @field:SerializedName("store_busy") val storeBusy: Boolean? = null,

    /** Denotes whether the store is closed */
    @field:SerializedName("store_closed") val storeClosed: Boolean? = null,

    /** Total amount of savings in the order */
    @field:SerializedName("savings") val savings: String? = null,

    /** Indicates whether the order was rated */
    @field:SerializedName("rated") val rated: Boolean? = null,

    /** Delivery fee */
    @field:SerializedName("delivery_fee") val deliveryFee: String? = null,

    /** Count of found products */
    @field:SerializedName("found_count") val foundCount: Int? = null,

    /** Order address details. */
    @field:SerializedName("address") val address: OrderAddress? = null,

    /** All order items. */
    @field:SerializedName("items") val items: List<OrderItem>? = null,

    /** Phone number */
    @field:SerializedName("phone") val phone: String? = null,

    /** Delivery time slot. */
    @field:SerializedName("delivery_date") val deliveryDate: DeliveryTimeslot? = null,

    /** Grocer who assembles the order */
    @field:SerializedName("grocer") val grocer: Grocer? = null,

    /** Driver who delivers the order */
    @field:SerializedName("driver") val driver: Driver? = null,

    /** Tracking URL of the order */
    @field:SerializedName("tracking_url") val trackingUrl: String? = null,

    /** Loyalty card */
    @field:SerializedName("loyalty_card") val loyaltyCard: LoyaltyCard? = null,

    /** Promotions */
    @field:SerializedName("promotions") val promotions: List<Promotion>? = null,

    /** Order adjustments */
    @field:SerializedName("adjustments") val adjustments: List<Adjustment>? = null,

    /** Service charge */
    @field:SerializedName("service_charge") val serviceCharge: String? = null,

    /** Special requests */
    @field:SerializedName("special_requests") val specialRequests: List<SpecialRequestData>? = null
)
