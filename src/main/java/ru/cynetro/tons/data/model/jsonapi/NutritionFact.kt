/*
 * Reads a nutrition_fact JSON:API resource and splits its data into four typed groups: base info,
 * amounts per serving, fats and carbohydrates, and other ingredients.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id
import ru.cynetro.tons.data.model.AmountPerServing
import ru.cynetro.tons.data.model.FatsAndCarbohydrates
import ru.cynetro.tons.data.model.OtherIngredients

/**
 * With ignoreUnknown, Jackson skips attributes that have no matching property instead of failing
 * the whole parse, and any group the response leaves out stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("nutrition_fact")
data class NutritionFact(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("base_info")
    val baseInfo: BaseInfo? = null,
    @JsonProperty("amount_per_serving")
    val amountPerServing: AmountPerServing? = null,
    @JsonProperty("fats_and_carbohydrates")
    val fatsAndCarbohydrates: FatsAndCarbohydrates? = null,
    @JsonProperty("other_ingredients")
    val otherIngredients: OtherIngredients? = null,
)
