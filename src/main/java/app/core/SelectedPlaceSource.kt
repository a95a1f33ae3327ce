package app.core

/**
 * Reads the place the customer chose: the saved delivery area, or none while no area is saved
 * (its id is -1).
 */
class SelectedPlaceSource(private val storeInfo: StoreInfo) {
    fun getSelectedPlace(): SelectedPlace {
        val areaId = storeInfo.loadAreaId()
        return if (areaId == -1) SelectedPlace.None else SelectedPlace.AreaSelected(areaId)
    }

    /** The place the store list is loaded for now. */
    fun currentLocation(): SelectedPlace = getSelectedPlace()
}
