/*
 * Turns a message field DTO into a Field by matching its type string to an InputType value. An
 * unknown type, or one not covered below, yields null. Missing optional values get defaults, so
 * the resulting Field has no nulls in those places.
 */
package app.core

import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.FieldOption

fun MessageFieldDto.toField(): Field? = InputType.values().firstOrNull { type ->
    type.value == this.type
}?.let { type ->
    when (type) {
        // A missing placeholder or text becomes "", and missing size limits become 1 and 128.
        InputType.TEXT -> Field.Text(
            id,
            name,
            label,
            placeholder ?: "",
            minSize ?: 1,
            maxSize ?: 128,
            text ?: ""
        )
        // A missing placeholder or email becomes an empty string.
        InputType.EMAIL -> Field.Email(
            id,
            name,
            label,
            placeholder ?: "",
            email ?: ""
        )
        // Null option lists become empty lists, and selectSize defaults to 1.
        InputType.SELECT -> Field.Select(
            id,
            name,
            label,
            placeholder ?: "",
            options?.map { option ->
                FieldOption(
                    option.name,
                    option.label
                )
            } ?: emptyList(),
            selectSize ?: 1,
            select?.map { selected ->
                FieldOption(
                    selected.name,
                    selected.label
                )
            } ?: emptyList()
        )
        else -> null
    }
}
