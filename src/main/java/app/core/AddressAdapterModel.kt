/*
 * Immutable address list item; every field is optional with a null or false default.
 */
package app.core

internal data class AddressAdapterModel(
    val id: Int? = null,
    val label: String? = null,
    val description: String? = null,
    val isChecked: Boolean = false,
    val isSupported: Boolean = false,
)
