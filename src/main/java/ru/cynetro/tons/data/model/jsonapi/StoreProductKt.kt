/*
 * Turns each store product into a Product whose cart amount is looked up by product id in the
 * given map.
 */
package ru.cynetro.tons.data.model.jsonapi

import java.math.BigDecimal
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.toProduct

fun List<StoreProduct>.toProductWithAmounts(amounts: HashMap<Int, BigDecimal?>): List<Product> {
    return map {
        val converted = it.toProduct()
        converted.cartamount = BigDecimal.ZERO
        // An id missing from the map or mapped to null keeps ZERO; for example, amounts {5: 2}
        // gives product 5 an amount of 2 and every other product 0.
        amounts[converted.id]?.let { cartamount ->
            converted.cartamount = cartamount
        }
        converted
    }
}
