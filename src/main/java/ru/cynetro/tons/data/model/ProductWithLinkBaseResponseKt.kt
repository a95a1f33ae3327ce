/*
 * Converts a store product response into a product list with links, attaching per-product amounts
 * and leaving the links as they are.
 */
@file:JvmName("ProductWithLinkBaseResponseKt")

package ru.cynetro.tons.data.model

import java.math.BigDecimal
import java.util.HashMap

import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.jsonapi.toProductWithAmounts

/**
 * A null data list gives null data; the links object is passed through as is.
 */
fun StoreProductBaseResponse.toProductWithAmounts(amounts: HashMap<Int, BigDecimal?>): ProductWithLinkBaseResponse =
    ProductWithLinkBaseResponse(data?.toProductWithAmounts(amounts), this.links)
