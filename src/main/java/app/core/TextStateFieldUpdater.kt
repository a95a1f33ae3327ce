/*
 * Applies a text edit to a form field: reports the converted value, updates the field's text
 * state, then reports the displayed text under the field's id.
 */
package app.core

import zendesk.ui.android.conversation.form.DisplayedField

class TextStateFieldUpdater(
    private val onValueChanged: (Any?) -> Unit,
    private val fieldState: FieldState<Any?>,
    private val onDisplayedFieldChanged: (DisplayedField) -> Unit,
    private val fieldId: Int
) : (FormField.Text) -> Unit {
    override fun invoke(textState: FormField.Text) {
        onValueChanged((fieldState as FieldState.Text<Any?>).toValue(textState))
        (fieldState as FieldState.Text<Any?>).onTextChanged(textState)

        onDisplayedFieldChanged(DisplayedField(fieldId, textState.text))
    }
}
