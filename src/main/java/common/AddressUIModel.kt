package common

/**
 * Every field defaults to null, so a partially filled address can be built.
 */
data class AddressUIModel(
    val id: Int? = null,
    val addressName: String? = null,
    val addressExtra: String? = null
) {
    /** The row's title: the label, or the area's name. */
    val title: String? get() = addressName

    /** The row's second line: the address text. */
    val subtitle: String? get() = addressExtra
}
