package ru.cynetro.tons.data.request

import android.os.Parcelable

import app.core.JsonFieldName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.cynetro.tons.data.model.Product

/**
 * storeId has no JSON field name, but as a constructor property it is still written to the parcel.
 */
@Parcelize
data class UpdateCartRequest(
    @JsonFieldName("order_id") var orderId: Int?,
    @JsonFieldName("quantity") var quantity: Double?,
    @JsonFieldName("product_id") val productId: Int,
    @JsonFieldName("search_id") val searchId: String?,
    var storeId: Int? = null
) : Parcelable {
    // Kept out of both the parcel and the serialized request
    @Transient
    @IgnoredOnParcel
    var productForAnalytic: Product? = null
}
