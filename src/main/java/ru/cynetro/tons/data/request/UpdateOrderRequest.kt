/*
 * Holds the body of an order update. Gson maps each property to the snake_case key named in its
 * SerializedName annotation. Every field except notificationsEnabled is nullable and defaults to
 * null, so a caller can fill in just the fields it needs.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so an instance can start empty and be filled in before serialization.
 * notificationsEnabled is non-null and defaults to true, so it is written even when untouched;
 * with Gson's default settings, null fields are left out of the JSON.
 */
data class UpdateOrderRequest(
    @SerializedName("credits_amount") var creditsAmount: String? = null,
    @SerializedName("customer_notes") var customerNotes: String? = null,
    @SerializedName("notifications_enabled") var notificationsEnabled: Boolean = true,
    @SerializedName("customer_loyalty_card") var customerLoyaltyCard: String? = null,
    @SerializedName("area_id") var areaId: String? = null,
    @SerializedName("block") var block: String? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("house_building_name_and_number") var houseBuildingNameAndNumber: String? = null,
    @SerializedName("avenue") var avenue: String? = null,
    @SerializedName("office_or_apartment") var officeOrApartment: String? = null,
    @SerializedName("floor") var floor: String? = null,
    @SerializedName("paci") var paci: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("delivery_instructions") var deliveryInstructions: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("contact_preference") var contactPreference: String? = null,
    @SerializedName("customer_available_for_contact") var customerAvailableForContact: Boolean? = null,
    @SerializedName("credits_refund") var creditsRefund: Boolean? = null,
    @SerializedName("delivery_timeslot_id") var deliveryTimeslotId: Int? = null,
    @SerializedName("delivery_date") var deliveryDate: Long? = null,
    @SerializedName("second_phone") var secondPhone: String? = null,
    @SerializedName("label") var label: String? = null
)
