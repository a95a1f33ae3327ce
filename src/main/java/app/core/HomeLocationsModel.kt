package app.core

data class HomeLocationsModel(
    @JvmField val hasMoreData: Boolean = false,
    @JvmField val addresses: List<Address>? = null,
    @JvmField val areas: List<Area> = emptyList()
)
