/*
 * Totals for a store's cart; only store, productCost and totalCost have no defaults, and the rest
 * default to null or false.
 */
package app.core

data class TotalsModel(
    val store: String?,
    val productCost: String?,
    val totalCost: String?,
    val minimumAmount: String? = null,
    val isMinimumAmountSatisfied: Boolean = false,
    val storeIcon: String? = null,
    val storeStatus: StoreStatus? = null,
    val address: String? = null,
    val isPickup: Boolean = false,
    val delivery: String? = null
)
