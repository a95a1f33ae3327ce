/*
 * Pairs an option id with a label exposed as a Java field.
 */
package app.core

data class SelectOption(
    val id: String,
    @JvmField val label: String,
);
