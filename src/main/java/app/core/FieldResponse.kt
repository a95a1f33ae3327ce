package app.core

/**
 * Pairs a label with a response; equality compares both strings.
 */
data class FieldResponse(
    val label: String,
    val response: String
);
