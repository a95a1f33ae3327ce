/*
 * Acts as the callback for a select field: it passes the transformed selection to onValue, lets
 * the field state record it, then reports this field's position and resolved item label.
 */
package app.core

import zendesk.ui.android.conversation.form.DisplayedField

internal class ChoiceSelectForwarder(
    private val onValue: (Any?) -> Unit,
    private val fieldState: FieldState<Any?>,
    private val onDisplayed: (DisplayedField) -> Unit,
    private val position: Int,
) : (FormField.Select) -> Unit {
    override fun invoke(selectState: FormField.Select) {
        // Both casts require fieldState to be a FieldState.Select; any other subtype throws
        // ClassCastException.
        onValue((fieldState as FieldState.Select<Any?>).transform(selectState))
        (fieldState as FieldState.Select<Any?>).onSelect(selectState)
        onDisplayed.invoke(
            DisplayedField(
                position,
                ListUtils.resolve(selectState.items).label,
            ),
        )
    }
}
