/*
 * Data holder where addresses defaults to null but areas defaults to empty.
 */
package app.core

data class HomeLocationsModel(
    @JvmField val hasMoreData: Boolean = false,
    @JvmField val addresses: List<AddressItem>? = null,
    @JvmField val areas: List<AreaUIModel> = emptyList()
)
