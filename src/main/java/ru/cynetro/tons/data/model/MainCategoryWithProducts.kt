/*
 * Groups subcategories of products under one main category parsed by Gson, and can stamp each
 * product with its cart quantity.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MainCategoryWithProducts(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("object") val objectType: String = "main_category_with_products",
    @field:SerializedName("data") val data: List<SubcategoryWithProducts> = emptyList()
) {

    fun withAmounts(amounts: HashMap<Int, BigDecimal>): MainCategoryWithProducts {
        val data = data
        // Products change in place, so the returned copy shares these lists; ids missing from
        // amounts get zero.
        data.forEach {
            it.data.forEach { product ->
                product.cartamount = amounts[product.id] ?: BigDecimal.ZERO
            }
        }

        return copy(data = data)
    }

}
