package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Every field has a default, so a request can name only the values it sets. All are null by
 * default except notificationsEnabled, which defaults to true and is non-nullable, so it always
 * holds a value. Fields are var and can change after construction.
 */
data class UpdateOrderRequest(
    @ns3("credits_amount") var creditsAmount: String? = null,
    @ns3("customer_notes") var customerNotes: String? = null,
    @ns3("notifications_enabled") var notificationsEnabled: Boolean = true,
    @ns3("customer_loyalty_card") var customerLoyaltyCard: String? = null,
    @ns3("area_id") var areaId: String? = null,
    @ns3("block") var block: String? = null,
    @ns3("street") var street: String? = null,
    @ns3("house_building_name_and_number") var houseBuildingNameAndNumber: String? = null,
    @ns3("avenue") var avenue: String? = null,
    @ns3("office_or_apartment") var officeOrApartment: String? = null,
    @ns3("floor") var floor: String? = null,
    @ns3("paci") var paci: String? = null,
    @ns3("location") var location: String? = null,
    @ns3("delivery_instructions") var deliveryInstructions: String? = null,
    @ns3("phone") var phone: String? = null,
    @ns3("contact_preference") var contactPreference: String? = null,
    @ns3("customer_available_for_contact") var customerAvailableForContact: Boolean? = null,
    @ns3("credits_refund") var creditsRefund: Boolean? = null,
    @ns3("delivery_timeslot_id") var deliveryTimeslotId: Int? = null,
    @ns3("delivery_date") var deliveryDate: Long? = null,
    @ns3("second_phone") var secondPhone: String? = null,
    @ns3("label") var label: String? = null
)
