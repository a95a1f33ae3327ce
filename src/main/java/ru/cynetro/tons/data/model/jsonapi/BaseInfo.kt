/*
 * Holds size and serving size as strings, and size is read from the JSON "id" key.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty

data class BaseInfo(
        @JsonProperty(value = "id")
        val size: String? = null,

        @JsonProperty(value = "serving_size")
        val servingSize: String? = null
)
