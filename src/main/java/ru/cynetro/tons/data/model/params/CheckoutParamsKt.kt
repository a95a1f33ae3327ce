package ru.cynetro.tons.data.model.params

import ru.cynetro.tons.data.request.UpdateOrderRequest

fun CheckoutParams.toUpdateOrderRequest(): UpdateOrderRequest {
    // needToCallMeBeforeDelivery is false only when the preference is exactly "no_contact". A
    // missing phone or preference still gives true. With no delivery address, every address field,
    // including area_id, is null.
    return UpdateOrderRequest(
        area_id = deliveryAddress?.area?.id?.toString(),
        block = deliveryAddress?.block,
        street = deliveryAddress?.street,
        building = deliveryAddress?.houseBuildingNameAndNumber,
        avenue = deliveryAddress?.avenue,
        officeOrApartment = deliveryAddress?.officeOrApartment,
        floor = deliveryAddress?.floor,
        paci = deliveryAddress?.paci,
        location = deliveryAddress?.location,
        deliveryNotes = deliveryAddress?.deliveryInstructions,
        contactPhoneNumber = phone?.phoneNumber,
        contactPhonePreference = phone?.contactPreference,
        needToCallMeBeforeDelivery = phone?.contactPreference != "no_contact",
        creditsRefund = creditsRefund,
        deliveryDate = deliveryTimeslot?.date,
        preferredDeliveryTimeSlotId = deliveryTimeslot?.id,
        customerNotes = customerNotes,
        loyaltyCardNumber = loyaltyCard?.number,
        label = deliveryAddress?.label,
        usedCreditsAmount = usedCreditsAmount
    )
}
