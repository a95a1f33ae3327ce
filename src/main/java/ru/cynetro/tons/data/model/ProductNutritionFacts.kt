package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Every field is nullable and has a default, so the class can be built with no arguments.
 */
data class ProductNutritionFacts(
    @ns3("amount_per_serving")
    var amountPerServing: AmountPerServing? = null,
    @ns3("fats_and_carbohydrates")
    var fatsAndCarbohydrates: FatsAndCarbohydrates? = null,
    @ns3("id")
    var id: Int? = 0,
    @ns3("nutrition_facts")
    var nutritionFacts: NutritionFacts? = null,
    @ns3("object")
    var objectX: String? = "",
    @ns3("other_ingredients")
    var otherIngredients: OtherIngredients? = null,
    @ns3("product_id")
    var productId: Int? = 0
)
