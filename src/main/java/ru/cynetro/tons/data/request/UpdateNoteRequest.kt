package ru.cynetro.tons.data.request

import android.os.Parcelable
import app.core.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * storeId lacks a JsonFieldName, unlike the rest; Parcelize still keeps it across parcels.
 */
@Parcelize
data class UpdateNoteRequest(
    @field:JsonFieldName("quantity")
    var quantity: Double?,
    @field:JsonFieldName("product_id")
    val productId: Int,
    @field:JsonFieldName("customer_notes")
    val customerNotes: String?,
    var storeId: Int? = null,
    @field:JsonFieldName("order_id")
    var orderId: Int? = null,
) : Parcelable
