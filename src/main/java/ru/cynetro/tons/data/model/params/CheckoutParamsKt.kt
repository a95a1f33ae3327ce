package ru.cynetro.tons.data.model.params

import ru.cynetro.tons.data.request.UpdateOrderRequest

fun CheckoutParams.toUpdateOrderRequest(): UpdateOrderRequest {
    // customerAvailableForContact is false only when the preference is exactly "no_contact". A
    // missing phone or preference still gives true. With no delivery address, every address field,
    // including areaId, is null.
    return UpdateOrderRequest(
        areaId = deliveryAddress?.area?.id?.toString(),
        block = deliveryAddress?.block,
        street = deliveryAddress?.street,
        houseBuildingNameAndNumber = deliveryAddress?.houseBuildingNameAndNumber,
        avenue = deliveryAddress?.avenue,
        officeOrApartment = deliveryAddress?.officeOrApartment,
        floor = deliveryAddress?.floor,
        paci = deliveryAddress?.paci,
        location = deliveryAddress?.location,
        deliveryInstructions = deliveryAddress?.deliveryInstructions,
        phone = phone?.phoneNumber,
        contactPreference = phone?.contactPreference,
        customerAvailableForContact = phone?.contactPreference != "no_contact",
        creditsRefund = creditsRefund,
        deliveryDate = deliveryTimeslot?.date,
        deliveryTimeslotId = deliveryTimeslot?.id,
        customerNotes = customerNotes,
        customerLoyaltyCard = loyaltyCard?.number,
        label = deliveryAddress?.label,
        creditsAmount = usedCreditsAmount
    )
}
