/*
 * Describes the "banner_image" resource: an image URL and an optional action.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id
import java.util.concurrent.atomic.AtomicBoolean

@Type(value = "banner_image")
data class BannerImage(
        @Id
        @JsonProperty(value = "id")
        val id: String? = null,

        @JsonProperty(value = "image_url")
        val imageUrl: String? = null,

        @JsonProperty(value = "action")
        val action: BannerAction? = null
) {
    /**
     * These properties are declared in the class body, so equals, hashCode and copy leave them
     * out, and a copied image starts with a new, unset flag.
     */
    var titleForAnalytics: String? = null
    val isAnalyticsTracked = AtomicBoolean(false)
}
