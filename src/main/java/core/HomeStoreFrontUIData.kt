package core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * What the store front starts from: the delivery address in use and the store serving its area
 * (null when the area has none).
 */
data class HomeStoreFrontUIData(
    val address: DeliveryAddress?,
    val store: Store?
)
