package common

/**
 * Every field defaults to null, so a partially filled address can be built.
 */
data class AddressUIModel(
    val id: Int? = null,
    val addressName: String? = null,
    val addressExtra: String? = null
)
