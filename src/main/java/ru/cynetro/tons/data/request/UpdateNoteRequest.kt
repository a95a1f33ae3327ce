package ru.cynetro.tons.data.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * storeId lacks a SerializedName, unlike the rest; Parcelize still keeps it across parcels.
 */
@Parcelize
data class UpdateNoteRequest(
    @field:SerializedName("quantity")
    var quantity: Double?,
    @field:SerializedName("product_id")
    val productId: Int,
    @field:SerializedName("customer_notes")
    val customerNotes: String?,
    var storeId: Int? = null,
    @field:SerializedName("order_id")
    var orderId: Int? = null,
) : Parcelable
