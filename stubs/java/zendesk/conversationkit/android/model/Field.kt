// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Field: one field of a
// form message and what the user gave it.
package zendesk.conversationkit.android.model

sealed class Field(val id: String, val name: String, val label: String, val placeholder: String) {

    data class Text(
        val fieldId: String, val fieldName: String, val fieldLabel: String, val fieldPlaceholder: String,
        val minSize: Int, val maxSize: Int, val text: String
    ) : Field(fieldId, fieldName, fieldLabel, fieldPlaceholder)

    data class Email(
        val fieldId: String, val fieldName: String, val fieldLabel: String, val fieldPlaceholder: String,
        val value: String
    ) : Field(fieldId, fieldName, fieldLabel, fieldPlaceholder)

    data class Select(
        val fieldId: String, val fieldName: String, val fieldLabel: String, val fieldPlaceholder: String,
        val options: List<FieldOption>, val selectSize: Int, val select: List<FieldOption>
    ) : Field(fieldId, fieldName, fieldLabel, fieldPlaceholder)
}
