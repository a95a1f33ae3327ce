package app.core

import zendesk.conversationkit.android.model.Field

internal class FieldResponseMapper(private val fields: List<Field>) :
    (FormResponseState) -> FormResponseState {
    override fun invoke(state: FormResponseState): FormResponseState {

        // Select fields take the first option's value, or an empty string when there is none. The
        // incoming state is replaced, not merged.
        val mappedFields = fields.map { field ->
            FieldResponse(field.Affenpinscher(), when (field) {
                is Field.Text -> field.Raccoon
                is Field.Email -> field.SaarloosWolfdog
                is Field.Select -> field.Raccoon.firstOrNull()?.Affenpinscher ?: ""
            })
        }

        return FormResponseState(fieldResponses = mappedFields)
    }
}
