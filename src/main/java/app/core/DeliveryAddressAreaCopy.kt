package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * A copy of the address whose area has the id [areaId] (a number as text), as AddressSaver puts the
 * chosen area on a found address; an address without an area stays without one.
 */
fun DeliveryAddress.copy(areaId: String): DeliveryAddress = copy(area = area?.copy(id = areaId.toInt()))
