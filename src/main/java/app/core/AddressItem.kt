package app.core

/**
 * One row of the address list; a row whose fields are all null is the add-address placeholder.
 */
data class AddressItem(val id: Int? = null, val title: String? = null, val subtitle: String? = null)
