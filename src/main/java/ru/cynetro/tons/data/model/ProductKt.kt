/*
 * Maps a StoreProduct onto Product field by field. Prices become strings, a null price becomes an
 * empty string, and quantity attributes are converted only when present.
 */
@file:JvmName("ProductKt")

package ru.cynetro.tons.data.model

import ru.cynetro.tons.data.model.jsonapi.StoreProduct

fun StoreProduct.toProduct() = Product(
    id = id?.toInt(),
    outOfStock = outOfStock,
    thumbnail = thumbnail,
    originalTonsPrice = originalTonsPrice?.toString().orEmpty(),
    discountTonsPrice = discountTonsPrice?.toString().orEmpty(),
    name = name,
    unitValue = unitValue,
    badge = badge,
    quantityAttrs = quantityAttributes?.let { it.toQuantityAttrs() },
    priceAffix = priceAffix,
    isFavorite = isFavorite
)
