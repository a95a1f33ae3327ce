/*
 * Builds a FormResponseState from the form fields given at construction, one label and answer pair
 * per field, in field order.
 */
package app.core

import zendesk.conversationkit.android.model.Field

internal class FieldResponseMapper(private val fields: List<Field>) :
    (FormResponseState) -> FormResponseState {
    override fun invoke(state: FormResponseState): FormResponseState {

        // Text and email fields answer with their entered value; a select field answers with its
        // first selected option's label, or an empty string when nothing is selected.
        val mappedFields = fields.map { field ->
            FieldResponse(field.label, when (field) {
                is Field.Text -> field.text
                is Field.Email -> field.value
                is Field.Select -> field.select.firstOrNull()?.label ?: ""
            })
        }

        return FormResponseState(fieldResponses = mappedFields)
    }
}
