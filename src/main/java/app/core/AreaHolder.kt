package app.core

import ru.cynetro.tons.data.model.Area

/**
 * Keeps the delivery area the user picked, in the store's stored area id and name.
 */
class AreaHolder(val storeInfo: StoreInfo) {

    /** Makes area the delivery area ([setArea]), as RemoveAddressConfirm calls it. */
    fun selectArea(area: Area) = setArea(area)

    fun setArea(area: Area) {
        storeInfo.saveAreaId(area.id)
        storeInfo.saveAreaName(area.name)
    }
}
