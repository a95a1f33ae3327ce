/*
 * Holds an optional list of delivery addresses together with its JSON:API links.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.Links
import ru.cynetro.tons.data.model.DeliveryAddress

data class DeliveryAddressBaseResponse(
        val data: List<DeliveryAddress>? = null,
        val links: Links? = null
)
