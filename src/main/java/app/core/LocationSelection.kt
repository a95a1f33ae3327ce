package app.core

import ru.cynetro.tons.data.model.Area

/**
 * The delivery location the stores are listed for; an area with id -1 (none) leaves it as it is.
 */
class LocationSelection(private val storeInfo: StoreInfo) {
    fun setFromArea(area: Area) {
        if (area.id == -1) return
        storeInfo.saveAreaId(area.id)
        storeInfo.saveAreaName(area.name)
    }
}
