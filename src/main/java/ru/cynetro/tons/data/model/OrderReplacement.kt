/*
 * Describes one replacement within an order: quantity, status, total price as text, and product.
 */
package ru.cynetro.tons.data.model

data class OrderReplacement(
    val id: Int? = null,
    val quantity: String? = null,
    val status: String? = null,
    val totalPrice: String? = null,
    val product: Product? = null
) {
    /**
     * Status values, kept as their wire text.
     */
    enum class ReplacementStatus(val status: String) {
        REPLACE("replace"),
        TO_APPROVE("to_approve")
    }
}
