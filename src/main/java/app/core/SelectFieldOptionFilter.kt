/*
 * Narrows a select field to the options whose name equals an id among the state's selected
 * options. A field of any other kind makes the cast throw.
 */
package app.core

import zendesk.conversationkit.android.model.Field

class SelectFieldOptionFilter(private val field: Field) : Function1<FormField.State, Field.Select> {
    override fun invoke(state: FormField.State): Field.Select {
        val select = field as Field.Select
        return select.copy(
            select = select.options.filter { option ->
                state.selectedOptions.map { it.id }.contains(option.name)
            }
        )
    }
}
