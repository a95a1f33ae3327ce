/*
 * Cart line that is both Parcelable and Gson-mapped. It carries the order, quantity, product and
 * search ids.
 */
package ru.cynetro.tons.data.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.cynetro.tons.data.model.Product

/**
 * storeId has no SerializedName, so Gson writes it under the property name itself.
 * productForAnalytic is null after unparcelling.
 */
@Parcelize
data class UpdateCartRequest(
    @SerializedName("order_id") var orderId: Int?,
    @SerializedName("quantity") var quantity: Double?,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("search_id") val searchId: String?,
    var storeId: Int? = null
) : Parcelable {
    // Kept out of both the parcel and the serialized request
    @Transient
    @IgnoredOnParcel
    var productForAnalytic: Product? = null
}
