package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zh1
import ru.cynetro.tons.data.model.AmountPerServing
import ru.cynetro.tons.data.model.FatsAndCarbohydrates
import ru.cynetro.tons.data.model.OtherIngredients

/**
 * Each section is nullable with a null default, so a response lacking any section still builds;
 * callers must check each.
 */
@ju1(ignoreUnknown = true)
@oj4("nutrition_fact")
data class NutritionFact(
    @zh1
    @cv1("id")
    val id: String? = null,
    @cv1("base_info")
    val baseInfo: BaseInfo? = null,
    @cv1("amount_per_serving")
    val amountPerServing: AmountPerServing? = null,
    @cv1("fats_and_carbohydrates")
    val fatsAndCarbohydrates: FatsAndCarbohydrates? = null,
    @cv1("other_ingredients")
    val otherIngredients: OtherIngredients? = null,
)
