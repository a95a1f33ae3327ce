/*
 * Plain nested object inside a banner image that holds an action type string and a URL.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty

data class BannerAction(
        @JsonProperty(value = "type")
        val type: String? = null,

        @JsonProperty(value = "url")
        val url: String? = null
)
