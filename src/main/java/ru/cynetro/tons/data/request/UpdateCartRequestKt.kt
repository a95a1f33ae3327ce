/*
 * Builds an UpdateCartRequest from a Product or an OrderProduct, leaving the order and search ids
 * null and attaching the source product as productForAnalytic.
 */
@file:JvmName("UpdateCartRequestKt")

package ru.cynetro.tons.data.request

import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.Product

fun Product.createUpdateCartRequest(quantity: Double? = null, storeId: Int? = null): UpdateCartRequest {
    // A missing product id becomes -1 here, but 0 in the other two builders; quantity may stay
    // null.
    val updateCartRequest = UpdateCartRequest(null, quantity, id ?: -1, null, storeId)
    updateCartRequest.productForAnalytic = this
    return updateCartRequest
}

fun Product.toUpdateCartRequest(storeId: Int?): UpdateCartRequest {
    // The quantity is always one unit.
    val updateCartRequest = UpdateCartRequest(null, 1.0, id ?: 0, null, storeId)
    updateCartRequest.productForAnalytic = this
    return updateCartRequest
}

fun OrderProduct.toUpdateCartRequest(): UpdateCartRequest {
    // An Int quantity of 3 becomes 3.0, a null quantity becomes 0.0, and storeId keeps its null
    // default.
    val updateCartRequest = UpdateCartRequest(null, quantity?.toDouble() ?: 0.0, product.id ?: 0, null)
    updateCartRequest.productForAnalytic = product
    return updateCartRequest
}
