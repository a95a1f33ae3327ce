/*
 * Maps a JSON:API resource of type "store_product" onto an immutable Kotlin value for the
 * jsonapi-converter library, with Jackson binding each snake_case attribute name to a camelCase
 * property. Every property is nullable and defaults to null, so an attribute missing from the
 * payload stays null rather than failing. Nested attributes such as quantity_attributes and
 * nutrition decode into their own types. Product photos, a nutrition fact and categories arrive as
 * JSON:API relationships.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown attributes are skipped, so new server fields do not break decoding. With resolve = true,
 * the converter may follow each relationship's link if a resolver is registered. The "categories"
 * relationship fills the property named subcategory.
 */
@Type("store_product")
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreProduct(

        @Id
        @JsonProperty("id")
        val id: String? = null,
        @JsonProperty("name")
        val name: String? = null,
        @JsonProperty("original_tons_price")
        val originalTonsPrice: Double? = null,
        @JsonProperty("discount_tons_price")
        val discountTonsPrice: Double? = null,
        @JsonProperty("out_of_stock")
        val outOfStock: Boolean? = null,
        @JsonProperty("commonly_out_of_stock")
        val commonlyOutOfStock: Boolean? = null,
        @JsonProperty("unit_value")
        val unitValue: String? = null,
        @JsonProperty("thumbnail")
        val thumbnail: String? = null,
        @JsonProperty("badge")
        val badge: String? = null,
        @JsonProperty("price_affix")
        val priceAffix: String? = null,
        @JsonProperty("incorrect_info")
        val incorrectInfo: Boolean? = null,
        @JsonProperty("quantity_attributes")
        val quantityAttributes: QuantityAttributes? = null,
        @JsonProperty("brand")
        val brand: String? = null,
        @JsonProperty("ingredients")
        val ingredients: String? = null,
        @JsonProperty("directions")
        val directions: String? = null,
        @JsonProperty("is_favorite")
        val isFavorite: Boolean? = null,
        @JsonProperty("has_nutrition_facts")
        val hasNutritionFacts: Boolean? = null,
        @JsonProperty("nutrition")
        val nutrition: Nutrition? = null,
        @JsonProperty("country")
        val country: String? = null,
        @JsonProperty("details")
        val details: String? = null,

        @Relationship(resolve = true, value = "product_photos")
        @JsonProperty("product_photos")
        val productImages: List<ProductPhoto>? = null,

        @Relationship(resolve = true, value = "nutrition_fact")
        @JsonProperty("nutrition_fact")
        val nutritionFact: NutritionFact? = null,

        @Relationship(resolve = true, value = "categories")
        @JsonProperty("categories")
        val subcategory: List<Subcategory>? = null

)
