package ru.cynetro.tons.data.model.jsonapi

import app.core.JsonApiId
import lib.JsonApiRelationship
import app.core.JsonApiResource
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

/**
 * Resource type "store_product". Every field is nullable with a null default, so any attribute or
 * relationship missing from the payload stays null; callers must null-check prices, flags and
 * lists. Unknown keys are ignored rather than failing the parse. Wire keys come from the
 * annotations, not the property names: "product_photos" fills productImages and "categories" fills
 * subcategory, so renaming a property leaves the JSON mapping unchanged.
 */
@JsonApiResource("store_product")
@JsonIgnoreUnknown(ignoreUnknown = true)
data class StoreProduct(

        @JsonApiId
        @JsonPropertyName("id")
        val id: String? = null,
        @JsonPropertyName("name")
        val name: String? = null,
        @JsonPropertyName("original_tons_price")
        val originalTonsPrice: Double? = null,
        @JsonPropertyName("discount_tons_price")
        val discountTonsPrice: Double? = null,
        @JsonPropertyName("out_of_stock")
        val outOfStock: Boolean? = null,
        @JsonPropertyName("commonly_out_of_stock")
        val commonlyOutOfStock: Boolean? = null,
        @JsonPropertyName("unit_value")
        val unitValue: String? = null,
        @JsonPropertyName("thumbnail")
        val thumbnail: String? = null,
        @JsonPropertyName("badge")
        val badge: String? = null,
        @JsonPropertyName("price_affix")
        val priceAffix: String? = null,
        @JsonPropertyName("incorrect_info")
        val incorrectInfo: Boolean? = null,
        @JsonPropertyName("quantity_attributes")
        val quantityAttributes: QuantityAttributes? = null,
        @JsonPropertyName("brand")
        val brand: String? = null,
        @JsonPropertyName("ingredients")
        val ingredients: String? = null,
        @JsonPropertyName("directions")
        val directions: String? = null,
        @JsonPropertyName("is_favorite")
        val isFavorite: Boolean? = null,
        @JsonPropertyName("has_nutrition_facts")
        val hasNutritionFacts: Boolean? = null,
        @JsonPropertyName("nutrition")
        val nutrition: Nutrition? = null,
        @JsonPropertyName("country")
        val country: String? = null,
        @JsonPropertyName("details")
        val details: String? = null,

        @JsonApiRelationship(resolve = true, value = "product_photos")
        @JsonPropertyName("product_photos")
        val productImages: List<ProductPhoto>? = null,

        @JsonApiRelationship(resolve = true, value = "nutrition_fact")
        @JsonPropertyName("nutrition_fact")
        val nutritionFact: NutritionFact? = null,

        @JsonApiRelationship(resolve = true, value = "categories")
        @JsonPropertyName("categories")
        val subcategory: List<Subcategory>? = null

)
