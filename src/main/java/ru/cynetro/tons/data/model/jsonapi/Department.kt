/*
 * Maps a JSON:API "department" resource with its category data and its related store products.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Id

/**
 * Unknown attributes are skipped. store_products is a relationship with resolve = true, which asks
 * the jsonapi-converter library to resolve its link into StoreProduct objects. subcategory_ids
 * arrive as integers, while both id fields are strings.
 */
@Type("department")
@JsonIgnoreProperties(ignoreUnknown = true)
data class Department(
        @JsonProperty("id")
        @Id
        val id: String? = null,
        @JsonProperty("category_id")
        val categoryId: String? = null,
        @JsonProperty("category_title")
        val categoryTitle: String? = null,
        @JsonProperty("subcategory_ids")
        val subcategoryIds: List<Int>? = null,
        @JsonProperty("discounted")
        val discounted: Boolean? = null,
        @JsonProperty("store_products")
        @Relationship(value = "store_products", resolve = true)
        val storeProducts: List<StoreProduct>? = null
)
