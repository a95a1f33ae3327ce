package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * What the store front delivers to, as its address row shows it (DeliveryAddressBinder): a saved
 * address, else the area, else [fallbackName] (the chosen area's saved name).
 */
data class DeliveryInfo(
    val address: DeliveryAddress?,
    val area: Area?,
    val fallbackName: String?
)
