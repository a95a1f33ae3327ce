/*
 * Models one order line parsed by Gson, holding the customer's and the grocer's product entries.
 * Reading customerItem, grocerItem or replacement rewrites the nested product's prices to this
 * line's unitPrice, so every read changes the shared product objects rather than a copy.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class OrderItem(
    val status: String?,
    val addedByGrocer: Boolean?,
    @SerializedName("customer_item") val customerItemDontUse: OrderProduct?,
    @SerializedName("grocer_item") val grocerItemDontUse: OrderProduct?,
    val doNotReplace: Boolean? = null,
    val findBestMatch: Boolean? = null,
    val unitPrice: String? = null
) {
    // Each getter copies the item's unit price onto the product and clears its discount before returning it
    @SerializedName("ignore1")
    var customerItem: OrderProduct? = null
        get() {
            customerItemDontUse?.product?.originalTonsPrice = unitPrice
            customerItemDontUse?.product?.discountTonsPrice = null
            // The backing field is filled only here, so reflection-based serialization sees the
            // entry only after the getter has run at least once.
            field = customerItemDontUse
            return field
        }

    @SerializedName("ignore2")
    var grocerItem: OrderProduct? = null
        get() {
            grocerItemDontUse?.product?.originalTonsPrice = unitPrice
            grocerItemDontUse?.product?.discountTonsPrice = null
            field = grocerItemDontUse
            return field
        }

    @SerializedName("ignore3")
    var replacement: OrderReplacement? = null
        get() {
            // The replacement always comes from the customer's entry; the grocer entry's
            // replacement is never read here.
            customerItemDontUse?.replacementDontUse?.product?.originalTonsPrice = unitPrice
            customerItemDontUse?.replacementDontUse?.product?.discountTonsPrice = null
            field = customerItemDontUse?.replacementDontUse
            return field
        }
}
