/*
 * Describes form fields as sealed variants (text with length bounds, email, and select with its
 * options), each passing placeholder, label and border colour to the base.
 */
package app.core

sealed class FormField(
    open val placeholder: String? = null,
    open val label: String? = null,
    open val borderColor: Int? = null
) {

    /**
     * Length bounds default to 0 and Int.MAX_VALUE, so a text field with no bounds set limits
     * nothing.
     */
    data class Text(
        val text: String? = null,
        val minLength: Int = 0,
        val maxLength: Int = Int.MAX_VALUE,
        override val placeholder: String? = null,
        override val label: String? = null,
        override val borderColor: Int? = null
    ) : FormField(placeholder, label, borderColor)

    data class Email(
        val email: String? = null,
        override val placeholder: String? = null,
        override val label: String? = null,
        override val borderColor: Int? = null
    ) : FormField(placeholder, label, borderColor)

    /**
     * options holds what can be chosen and select holds the chosen ones; items reads select.
     */
    data class Select(
        val options: List<SelectOption> = listOf(),
        val select: List<SelectOption> = listOf(),
        override val placeholder: String? = null,
        override val label: String? = null,
        override val borderColor: Int? = null
    ) : FormField(placeholder, label, borderColor) {
        /** The chosen options. */
        val items: List<SelectOption> get() = select
    }

    /** What the user has given a field so far: its text, and for a select field the chosen options. */
    data class State(val value: String? = null, val selectedOptions: List<SelectOption> = emptyList())
}
