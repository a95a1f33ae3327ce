/*
 * Maps the JSON:API "collection" resource, with unknown attributes ignored. It carries a title,
 * the resolved store products and the links object of that relationship.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.RelationshipLinks
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.Links
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "collection")
data class CollectionResponse(
    @Id
    @JsonProperty(value = "id")
    val id: String? = "",

    @JsonProperty(value = "title")
    val title: String = "",

    @Relationship(resolve = true, value = "store_products")
    @JsonProperty(value = "store_products")
    val products: List<StoreProduct>? = null,

    @RelationshipLinks("store_products")
    @JsonProperty(value = "links")
    val links: Links? = null
)
