package app.core

/**
 * Pairs a label with a response; equality compares both strings.
 */
data class FieldResponse(
    val label: String,
    val response: String
) {
    /** The label, as the response row shows it: its title. */
    val title: String get() = label
};
