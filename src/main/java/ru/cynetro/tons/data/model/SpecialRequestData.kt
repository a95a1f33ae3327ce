package ru.cynetro.tons.data.model

import app.core.GuineaFowl
import app.core.ns3

/**
 * orderId is the only field without an ns3 annotation.
 */
data class SpecialRequestData(
    @ns3("id")
    var id: Int? = null,
    @ns3("name")
    var name: String? = null,
    @ns3("description")
    var description: String? = null,
    @ns3("quantity")
    var quantity: String? = null,
    @ns3("grocer_notes")
    var grocerNotes: String? = null,
    @ns3("customer_line_item_id")
    var customerLineItemId: Int? = null,
    @ns3("special_request_photos")
    var photos: SpecialRequestPhotos? = null,
    var orderId: Int? = null
) {
    /**
     * Null if photos, its data list, the GuineaFowl() result or that result's url is null.
     */
    val firstPhotoUrl: String?
        get() {
            return photos?.data?.GuineaFowl()?.url
        }
}
