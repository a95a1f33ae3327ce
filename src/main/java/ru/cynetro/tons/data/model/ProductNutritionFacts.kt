/*
 * Holds a product's nutrition facts as parsed by Gson, with each snake_case JSON key mapped onto a
 * nested section object or a plain field.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so a JSON null in any key leaves that property null; the two ids
 * start at 0.
 */
data class ProductNutritionFacts(
    @SerializedName("amount_per_serving")
    var amountPerServing: AmountPerServing? = null,
    @SerializedName("fats_and_carbohydrates")
    var fatsAndCarbohydrates: FatsAndCarbohydrates? = null,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("nutrition_facts")
    var nutritionFacts: NutritionFacts? = null,
    @SerializedName("object")
    var objectX: String? = "",
    @SerializedName("other_ingredients")
    var otherIngredients: OtherIngredients? = null,
    @SerializedName("product_id")
    var productId: Int? = 0
)
