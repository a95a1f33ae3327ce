package app.core

import zendesk.ui.android.conversation.form.DisplayedField

internal class ChoiceSelectForwarder(
    private val onValue: (Any?) -> Unit,
    private val fieldState: FormField<Any?>,
    private val onDisplayed: (DisplayedField) -> Unit,
    private val position: Int,
) : (SelectItem) -> Unit {
    override fun invoke(selectState: SelectItem) {
        // Throws ClassCastException unless fieldState is a FormField.Select; the transformed value
        // is reported before the field records the selection.
        onValue((fieldState as FormField.Select).transform(selectState))
        (fieldState as FormField.Select).onSelect(selectState)
        onDisplayed.invoke(
            DisplayedField(
                position,
                ListUtils.resolve(selectState.items).label,
            ),
        )
    }
}
