package app.core

/**
 * One saved address as a list row: its id, a title (label or area name) and the address text.
 * All null is the add-address placeholder row.
 */
data class AddressItem(
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null
)
