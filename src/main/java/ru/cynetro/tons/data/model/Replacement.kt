/*
 * Mutable holder for a replacement entry; every field is nullable and defaults to null, so
 * Replacement() is valid.
 */
package ru.cynetro.tons.data.model

data class Replacement(
    var product: Product? = null,
    var quantity: String? = null,
    var discountTonsTotalPrice: String? = null,
    var originalTonsTotalPrice: String? = null,
    var id: Int? = null,
    var customerNotes: String? = null,
    var status: String? = null
)
