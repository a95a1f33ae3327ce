package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

/**
 * orderId is the only field without a SerializedName annotation.
 */
data class SpecialRequestData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("grocer_notes")
    var grocerNotes: String? = null,
    @SerializedName("customer_line_item_id")
    var customerLineItemId: Int? = null,
    @SerializedName("special_request_photos")
    var photos: SpecialRequestPhotos? = null,
    var orderId: Int? = null
) {
    /**
     * Null if photos, its data list, the firstOrNull() result or that result's url is null.
     */
    val firstPhotoUrl: String?
        get() {
            return photos?.data?.firstOrNull()?.url
        }
}
